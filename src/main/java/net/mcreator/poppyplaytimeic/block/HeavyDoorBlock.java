/*
 * Defines the heavy door block. Its two-valued ANIMATION state is passed to a GeckoLib block
 * entity, which draws and animates the door.
 */
package net.mcreator.poppyplaytimeic.block;

import net.mcreator.poppyplaytimeic.block.entity.HeavyDoorTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Drawn by its animated block entity; the animation state picks the animation it loops.
 */
public class HeavyDoorBlock extends Block implements EntityBlock {
	/**
	 * Only the values 0 and 1 are allowed. HeavyDoorTileEntity loops the animation named after the
	 * current value.
	 */
	public static final IntegerProperty ANIMATION = IntegerProperty.create("animation", 0, 1);

	public HeavyDoorBlock() {
		// noOcclusion stops the door from hiding the faces of neighbouring blocks, since the door
		// is drawn by a model rather than as a full cube.
		super(BlockBehaviour.Properties.of().noOcclusion());
		this.registerDefaultState(this.stateDefinition.any().setValue(ANIMATION, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Without this line, the ANIMATION property is not part of the state, and setValue on it
		// in the constructor throws.
		builder.add(ANIMATION);
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new HeavyDoorTileEntity(pos, state);
	}
}
