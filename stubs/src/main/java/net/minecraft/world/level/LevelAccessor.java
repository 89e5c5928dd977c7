// Stand-in for the game's LevelAccessor: what procedures may ask of a world.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	BlockState getBlockState(BlockPos pos);

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	boolean destroyBlock(BlockPos pos, boolean dropBlock);

	/**
	 * Abstract here, where the game derives it from the block state being air.
	 */
	boolean isEmptyBlock(BlockPos pos);

	boolean canSeeSky(BlockPos pos);

	int getMaxLocalRawBrightness(BlockPos pos);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter);

	boolean addFreshEntity(Entity entity);

	<T> Holder<T> holderOrThrow(ResourceKey<T> key);

	boolean isClientSide();

	@Nullable
	MinecraftServer getServer();
}
