/*
 * Block entity behind the heavy door. It copies the block's ANIMATION value into a field, and a
 * GeckoLib controller loops the animation named after that field. Changing the block state
 * therefore switches which door animation plays.
 */
package net.mcreator.poppyplaytimeic.block.entity;

import net.mcreator.poppyplaytimeic.block.HeavyDoorBlock;
import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HeavyDoorTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * The block's animation state, read by HeavyDoorBlockModel.
	 */
	public int blockstateNew = this.getBlockState().getValue(HeavyDoorBlock.ANIMATION);

	public HeavyDoorTileEntity(BlockPos pos, BlockState state) {
		super(PoppyPlaytimeIcModBlockEntities.HEAVY_DOOR.get(), pos, state);
	}

	@Override
	public void setBlockState(BlockState state) {
		super.setBlockState(state);
		// Without this update, the field would keep its first value and later state changes would
		// not change the animation.
		blockstateNew = state.getValue(HeavyDoorBlock.ANIMATION);
	}

	private PlayState predicate(AnimationState<HeavyDoorTileEntity> event) {
		// For example, ANIMATION 1 sets blockstateNew to 1, and the controller loops the animation
		// named "1".
		return event.setAndContinue(RawAnimation.begin().thenLoop(String.valueOf(blockstateNew)));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
