/*
 * Draws the heavy door tile entity through GeckoLib using the block model, which picks resources
 * from the tile's state.
 */
package net.mcreator.poppyplaytimeic.block.renderer;

import net.mcreator.poppyplaytimeic.block.entity.HeavyDoorTileEntity;
import net.mcreator.poppyplaytimeic.block.model.HeavyDoorBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class HeavyDoorTileRenderer extends GeoBlockRenderer<HeavyDoorTileEntity> {
	public HeavyDoorTileRenderer() {
		super(new HeavyDoorBlockModel());
	}

	@Override
	public RenderType getRenderType(HeavyDoorTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Takes the model's texture location rather than the texture parameter, in a translucent
		// entity layer so alpha in the door texture blends.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}
