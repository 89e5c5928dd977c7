// Stand-in for GeckoLib's GeoRenderer: what the entity, block and item renderers share.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	default ResourceLocation getTextureLocation(T animatable) {
		return getGeoModel().getTextureResource(animatable);
	}

	default RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityCutoutNoCull(texture);
	}

	/** Runs the model's animations and picks the render type; nothing is drawn. */
	default void actuallyRender(T animatable, long instanceId, AnimationState<T> state, MultiBufferSource bufferSource, float partialTick) {
		getGeoModel().handleAnimations(animatable, instanceId, state);
		getRenderType(animatable, getTextureLocation(animatable), bufferSource, partialTick);
	}
}
