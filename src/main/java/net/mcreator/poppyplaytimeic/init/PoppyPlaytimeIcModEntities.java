/*
 * Registers the mod's two mob entity types in a deferred entity-type register under the
 * poppy_playtime_ic namespace. As a mod-bus event subscriber, it then gives them spawn placement
 * rules and attribute sets. The holders only resolve after registration has run, so get() is
 * called inside the later attribute event and not at class load.
 */
package net.mcreator.poppyplaytimeic.init;

import net.mcreator.poppyplaytimeic.entity.HelpEntityEntity;
import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class PoppyPlaytimeIcModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "poppy_playtime_ic");
	// Entities
	public static final DeferredHolder<EntityType<?>, EntityType<HuggyWuggyEntity>> HUGGY_WUGGY = register("huggy_wuggy",
			EntityType.Builder.<HuggyWuggyEntity>of(HuggyWuggyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256)
					.setUpdateInterval(3).sized(0.7f, 1f));
	/**
	 * Uses the same builder chain as HUGGY_WUGGY except for a tracking range of 0 instead of 256
	 * and a taller 0.7 by 1.9 hitbox.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HelpEntityEntity>> HELP_ENTITY = register("help_entity",
			EntityType.Builder.<HelpEntityEntity>of(HelpEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(0)
					.setUpdateInterval(3).sized(0.7f, 1.9f));

	/**
	 * The builder is built inside the supplier, so build(registryname) runs only when the register
	 * fires and uses the registry name as the type's id string.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		HuggyWuggyEntity.init(event);
		HelpEntityEntity.init(event);
	}

	/**
	 * Any entity type added above also needs its own put here, using that class's
	 * createAttributes.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(HUGGY_WUGGY.get(), HuggyWuggyEntity.createAttributes().build());
		event.put(HELP_ENTITY.get(), HelpEntityEntity.createAttributes().build());
	}
}
