/*
 * Supplies the geo model, animation and texture locations that the heavy door tile entity renders
 * with, all under the poppy_playtime_ic namespace. The tile renderer builds one of these and
 * queries it every frame.
 */
package net.mcreator.poppyplaytimeic.block.model;

import net.mcreator.poppyplaytimeic.block.entity.HeavyDoorTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HeavyDoorBlockModel extends GeoModel<HeavyDoorTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(HeavyDoorTileEntity animatable) {
		// Each method reads blockstateNew, but the branch for value 1 and the fallback return the
		// same path, so every block state gets the same resources.
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return ResourceLocation.parse("poppy_playtime_ic:animations/heavydoor.animation.json");
		}
		return ResourceLocation.parse("poppy_playtime_ic:animations/heavydoor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HeavyDoorTileEntity animatable) {
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return ResourceLocation.parse("poppy_playtime_ic:geo/heavydoor.geo.json");
		}
		return ResourceLocation.parse("poppy_playtime_ic:geo/heavydoor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HeavyDoorTileEntity animatable) {
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1) {
			return ResourceLocation.parse("poppy_playtime_ic:textures/block/heavydoor.png");
		}
		return ResourceLocation.parse("poppy_playtime_ic:textures/block/heavydoor.png");
	}
}
