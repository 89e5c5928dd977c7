// Stand-in for the game's Level: a flat world (stone below y 64, air above), block entities and entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final int MAX_BUILD_HEIGHT = 320;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : (pos.getY() < 64 ? Blocks.STONE : Blocks.AIR).defaultBlockState();
	}

	/** Sets the block; an entity block keeps its block entity while the block stays the same. */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old.equals(state))
			return false;
		// The flags are ignored here; the game uses them for neighbour updates, block callbacks
		// and client sync.
		blocks.put(pos, state);
		BlockEntity blockEntity = blockEntities.get(pos);
		if (blockEntity != null && old.getBlock() == state.getBlock()) {
			blockEntity.setBlockState(state);
		} else if (state.getBlock() instanceof EntityBlock entityBlock) {
			blockEntity = entityBlock.newBlockEntity(pos, state);
			blockEntities.put(pos, blockEntity);
		} else {
			blockEntities.remove(pos);
		}
		return true;
	}

	@Override
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		// dropBlock is ignored, so nothing ever drops here, unlike the game.
		return !getBlockState(pos).isAir() && setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	@Override
	public boolean isEmptyBlock(BlockPos pos) {
		return getBlockState(pos).isAir();
	}

	@Nullable
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Nothing that blocks light stands above the position. */
	@Override
	public boolean canSeeSky(BlockPos pos) {
		for (int y = pos.getY() + 1; y < MAX_BUILD_HEIGHT; y++)
			if (getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).canOcclude())
				return false;
		return true;
	}

	/** Full daylight under open sky; the stand-in has no light sources, so dark elsewhere. */
	@Override
	public int getMaxLocalRawBrightness(BlockPos pos) {
		return canSeeSky(pos) ? 15 : 0;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(area) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		// Always adds, even a removed entity or one already present, where the game rejects both
		// and returns false.
		return entities.add(entity);
	}

	@Override
	public <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		Registry<T> registry = BuiltInRegistries.byKey(ResourceKey.createRegistryKey(key.registry()));
		T value = registry == null ? null : registry.get(key.location());
		if (value == null)
			throw new IllegalStateException("Missing element " + key);
		return Holder.direct(value);
	}
}
