/*
 * Points the heavy door display item at the same geo model, animation and texture files the placed
 * door uses, so the item form looks like the block. Unlike the block model, it never reads the
 * animatable's state.
 */
package net.mcreator.poppyplaytimeic.block.model;

import net.mcreator.poppyplaytimeic.block.display.HeavyDoorDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HeavyDoorDisplayModel extends GeoModel<HeavyDoorDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(HeavyDoorDisplayItem animatable) {
		return ResourceLocation.parse("poppy_playtime_ic:animations/heavydoor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HeavyDoorDisplayItem animatable) {
		return ResourceLocation.parse("poppy_playtime_ic:geo/heavydoor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HeavyDoorDisplayItem entity) {
		return ResourceLocation.parse("poppy_playtime_ic:textures/block/heavydoor.png");
	}
}
