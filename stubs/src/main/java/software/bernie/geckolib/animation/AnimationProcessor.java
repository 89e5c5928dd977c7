// Stand-in for GeckoLib's AnimationProcessor: the bones of the model being rendered.
package software.bernie.geckolib.animation;

import java.util.Map;

import javax.annotation.Nullable;

import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor {
	private final Map<String, GeoBone> bones;

	public AnimationProcessor(Map<String, GeoBone> bones) {
		this.bones = bones;
	}

	@Nullable
	public GeoBone getBone(String name) {
		return bones.get(name);
	}
}
