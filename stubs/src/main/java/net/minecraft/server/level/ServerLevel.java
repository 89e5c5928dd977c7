// Stand-in for the game's ServerLevel: the overworld; each tick posts EntityTickEvent.Pre, then ticks the entity.
package net.minecraft.server.level;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, Map<String, CompoundTag> savedData) {
		this.server = server;
		this.dataStorage = new DimensionDataStorage(savedData);
	}

	/**
	 * Only entities tick here, over a copy of the entity list; the game's level tick also advances
	 * time, weather, scheduled block ticks and chunks.
	 */
	public void tick() {
		for (Entity entity : List.copyOf(entities)) {
			if (!entity.isRemoved() && !NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled() && !entity.isRemoved())
				entity.tick();
		}
	}

	@Nullable
	public Entity getEntity(UUID uuid) {
		for (Entity entity : entities)
			if (entity.getUUID().equals(uuid))
				return entity;
		return null;
	}

	public List<Entity> getAllEntities() {
		return List.copyOf(entities);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	/** Players see each block broken. */
	@Override
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		BlockState state = getBlockState(pos);
		if (!super.destroyBlock(pos, dropBlock))
			return false;
		for (ServerPlayer player : server.getPlayerList().getPlayers())
			player.show("[Block] " + state + " broken at " + pos.getX() + " " + pos.getY() + " " + pos.getZ());
		return true;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public boolean isClientSide() {
		return false;
	}
}
