/*
 * Client renderer for the helper entity. It adds no model of its own.
 */
package net.mcreator.poppyplaytimeic.client.renderer;

import net.mcreator.poppyplaytimeic.entity.HelpEntityEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws nothing: the helper is never seen.
 */
public class HelpEntityRenderer extends EntityRenderer<HelpEntityEntity> {
	public HelpEntityRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(HelpEntityEntity entity) {
		// The abstract base requires a texture. This one names the Huggy Wuggy texture, but no
		// model here draws it.
		return ResourceLocation.parse("poppy_playtime_ic:textures/entities/huggy_wuggy.png");
	}
}
