// Stand-in for the game's SynchedEntityData: an entity's defined values; a change is reported to the entity.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final AtomicInteger IDS = new AtomicInteger();
	private final Entity entity;
	private final Map<EntityDataAccessor<?>, Object> values;

	private SynchedEntityData(Entity entity, Map<EntityDataAccessor<?>, Object> values) {
		this.entity = entity;
		this.values = values;
	}

	public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		// Ids come from one counter shared by every entity class, unlike the game, which numbers
		// them within each class hierarchy and caps them.
		return new EntityDataAccessor<>(IDS.getAndIncrement(), serializer);
	}

	public boolean has(EntityDataAccessor<?> key) {
		return values.containsKey(key);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Data value id " + key.id() + " is not defined for " + entity.getType());
		return (T) values.get(key);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		Object old = get(key);
		values.put(key, value);
		if (!Objects.equals(old, value))
			entity.onSyncedDataUpdated(key);
	}

	public static class Builder {
		private final Entity entity;
		private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

		public Builder(Entity entity) {
			this.entity = entity;
		}

		public <T> Builder define(EntityDataAccessor<T> key, T value) {
			if (values.containsKey(key))
				throw new IllegalArgumentException("Duplicate id value for " + key.id());
			values.put(key, value);
			return this;
		}

		public SynchedEntityData build() {
			return new SynchedEntityData(entity, values);
		}
	}
}
