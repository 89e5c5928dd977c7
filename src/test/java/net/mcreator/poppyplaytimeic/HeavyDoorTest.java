/*
 * Places a heavy door from its item and checks that the block, its block entity and the renderers
 * stay in step. The item is used on the top face of (1,63,1), and the test reads the block and its
 * HeavyDoorTileEntity one block higher. It then changes the block's ANIMATION property and checks
 * that the same block entity instance now reports the new value. The block entity renderer runs
 * before and after the change, so the GeckoLib controller named "controller" can pick up the
 * state. The item renderer runs last, only to check that it completes without throwing.
 */
package net.mcreator.poppyplaytimeic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.poppyplaytimeic.block.HeavyDoorBlock;
import net.mcreator.poppyplaytimeic.block.entity.HeavyDoorTileEntity;
import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModBlockEntities;
import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModBlocks;
import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModItems;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animation.AnimationController;

public class HeavyDoorTest {
	/**
	 * Gives the name of the first stage of the controller's current animation, so the controller
	 * must already have an animation set.
	 */
	private static String playing(AnimationController<?> controller) {
		return controller.getCurrentRawAnimation().getAnimationStages().get(0).animationName();
	}

	@Test
	public void thePlacedDoorCarriesAnAnimatedBlockEntityThatFollowsItsState() {
		TestWorld world = new TestWorld();
		ItemStack door = new ItemStack(PoppyPlaytimeIcModItems.HEAVY_DOOR.get());
		door.getItem().useOn(new UseOnContext(world.level, world.player, InteractionHand.MAIN_HAND, door, new BlockHitResult(new Vec3(1, 64, 1), Direction.UP, new BlockPos(1, 63, 1), false)));
		BlockPos pos = new BlockPos(1, 64, 1);
		assertSame(PoppyPlaytimeIcModBlocks.HEAVY_DOOR.get(), world.level.getBlockState(pos).getBlock());
		HeavyDoorTileEntity blockEntity = (HeavyDoorTileEntity) world.level.getBlockEntity(pos);
		assertEquals(0, blockEntity.blockstateNew);
		var renderer = BlockEntityRenderers.create(PoppyPlaytimeIcModBlockEntities.HEAVY_DOOR.get());
		renderer.render(blockEntity, 1, new PoseStack(), null, 0, 0);
		// Flag 3 updates neighbours and sends the change to clients; the block itself stays the
		// same, so the block entity is expected to survive.
		world.level.setBlock(pos, world.level.getBlockState(pos).setValue(HeavyDoorBlock.ANIMATION, 1), 3);
		assertSame(blockEntity, world.level.getBlockEntity(pos));
		assertEquals(1, blockEntity.blockstateNew);
		renderer.render(blockEntity, 1, new PoseStack(), null, 0, 0);
		assertEquals("1", playing(blockEntity.getAnimatableInstanceCache().getManagerForId(pos.asLong()).getAnimationControllers().get("controller")));
		GeoRenderProvider.of(door.getItem()).getGeoItemRenderer().renderByItem(door, ItemDisplayContext.GUI, new PoseStack(), null, 0, 0);
	}
}
