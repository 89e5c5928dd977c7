// Stand-in for GeckoLib's GeoModel: names the model, texture and animation files of an animatable. Each
// render loads the model's bones, checks the texture and animation files exist (failing as the game would),
// runs the animatable's controllers, checks each animation they pick is in the file, then calls
// setCustomAnimations.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationProcessor;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T extends GeoAnimatable> {
	private AnimationProcessor processor = new AnimationProcessor(Map.of());

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}

	public AnimationProcessor getAnimationProcessor() {
		return processor;
	}

	/**
	 * This rereads the model and animation files from the classpath on every call, where GeckoLib
	 * loads them once into its cache when resources reload.
	 */
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		Map<String, GeoBone> bones = new LinkedHashMap<>();
		for (JsonElement geometry : read(getModelResource(animatable)).getAsJsonArray("minecraft:geometry"))
			for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones")) {
				String name = bone.getAsJsonObject().get("name").getAsString();
				bones.put(name, new GeoBone(name));
			}
		processor = new AnimationProcessor(bones);
		close(open(getTextureResource(animatable)));
		Set<String> animations = read(getAnimationResource(animatable)).getAsJsonObject("animations").keySet();
		for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values()) {
			controller.process(animationState);
			RawAnimation animation = controller.getCurrentRawAnimation();
			if (animation != null)
				for (RawAnimation.Stage stage : animation.getAnimationStages())
					if (!animations.contains(stage.animationName()))
						throw new IllegalStateException("Unable to find animation: " + stage.animationName() + " in " + getAnimationResource(animatable));
		}
		setCustomAnimations(animatable, instanceId, animationState);
	}

	private static JsonObject read(ResourceLocation location) {
		try (InputStreamReader reader = new InputStreamReader(open(location), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("Unable to read " + location, e);
		}
	}

	private static InputStream open(ResourceLocation location) {
		InputStream in = GeoModel.class.getClassLoader().getResourceAsStream("assets/" + location.getNamespace() + "/" + location.getPath());
		if (in == null)
			throw new IllegalStateException("Unable to find file: " + location);
		return in;
	}

	private static void close(InputStream in) {
		try {
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
