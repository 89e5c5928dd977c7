/*
 * Renders the heavy door display item through GeckoLib using the display model.
 */
package net.mcreator.poppyplaytimeic.block.renderer;

import net.mcreator.poppyplaytimeic.block.display.HeavyDoorDisplayItem;
import net.mcreator.poppyplaytimeic.block.model.HeavyDoorDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class HeavyDoorDisplayItemRenderer extends GeoItemRenderer<HeavyDoorDisplayItem> {
	public HeavyDoorDisplayItemRenderer() {
		super(new HeavyDoorDisplayModel());
	}

	@Override
	public RenderType getRenderType(HeavyDoorDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds a translucent entity render type from the model's texture, so semi-transparent
		// pixels in heavydoor.png blend rather than being cut out. The texture parameter passed in
		// is not used.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
