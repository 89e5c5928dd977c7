/*
 * Supplies Huggy Wuggy's GeckoLib resources and, each frame, poses bones by hand on top of the
 * file animation. The texture file is chosen per entity from getTexture().
 * DATA_jumpscare_animation values 4, 5 and 6 move the look rotation from the head and eyes to the
 * whole-body bone. DATA_is_dark_at_head shows or hides the eye glow.
 */
package net.mcreator.poppyplaytimeic.entity.model;

import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class HuggyWuggyModel extends GeoModel<HuggyWuggyEntity> {
	@Override
	public ResourceLocation getAnimationResource(HuggyWuggyEntity entity) {
		return ResourceLocation.parse("poppy_playtime_ic:animations/huggy_wuggy_my.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuggyWuggyEntity entity) {
		return ResourceLocation.parse("poppy_playtime_ic:geo/huggy_wuggy_my.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuggyWuggyEntity entity) {
		// getTexture() supplies only the file stem, and the folder and .png are added here. A
		// returned "huggy" resolves to poppy_playtime_ic:textures/entities/huggy.png.
		return ResourceLocation.parse("poppy_playtime_ic:textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(HuggyWuggyEntity animatable, long instanceId, AnimationState animationState) {
		// A bone missing from the loaded geo file comes back null, so each block below checks its
		// bones before using them.
		GeoBone head = this.getAnimationProcessor().getBone("head");
		GeoBone all = this.getAnimationProcessor().getBone("all");
		GeoBone left_eye = this.getAnimationProcessor().getBone("left_eye");
		GeoBone right_eye = this.getAnimationProcessor().getBone("right_eye");
		GeoBone left_glow = this.getAnimationProcessor().getBone("left_glow");
		GeoBone right_glow = this.getAnimationProcessor().getBone("right_glow");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			if (animatable.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare_animation) != 4 && animatable.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare_animation) != 5
					&& animatable.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare_animation) != 6) {
				// Converts degrees to radians; a head pitch of 30 degrees becomes about 0.524 rad.
				head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
				head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
			}
		}
		if (left_eye != null && right_eye != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			if (animatable.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare_animation) != 4 && animatable.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare_animation) != 5
					&& animatable.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare_animation) != 6) {
				// The eyes follow at reduced strength with yaw reversed: a net yaw of 40 degrees
				// gives 0.698 rad times -0.65, about -0.454 rad.
				left_eye.setRotX(entityData.headPitch() * ((float) Math.PI / 180F) * 0.5f);
				left_eye.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * (-0.65f));
				right_eye.setRotX(entityData.headPitch() * ((float) Math.PI / 180F) * 0.5f);
				right_eye.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * (-0.65f));
			}
		}
		if (left_glow != null && right_glow != null) {
			// Scale 2 enlarges both glow bones while the head is flagged dark; scale 0 collapses
			// them so they are not visible.
			if (animatable.getEntityData().get(HuggyWuggyEntity.DATA_is_dark_at_head)) {
				left_glow.setScaleX(2f);
				left_glow.setScaleY(2f);
				left_glow.setScaleZ(2f);
				right_glow.setScaleX(2f);
				right_glow.setScaleY(2f);
				right_glow.setScaleZ(2f);
			} else {
				left_glow.setScaleX(0f);
				left_glow.setScaleY(0f);
				left_glow.setScaleZ(0f);
				right_glow.setScaleX(0f);
				right_glow.setScaleY(0f);
				right_glow.setScaleZ(0f);
			}
		}
		if (all != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// This condition is the exact complement of the head and eye checks, so in states 4 to
			// 6 the whole body turns to the look yaw while the head and eyes keep their animated
			// pose.
			if (animatable.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare_animation) == 4 || animatable.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare_animation) == 5
					|| animatable.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare_animation) == 6) {
				all.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
			}
		}
	}
}
