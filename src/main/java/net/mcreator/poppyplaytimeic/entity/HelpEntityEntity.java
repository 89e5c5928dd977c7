/*
 * Pathfinding mob with no goals of its own. A Huggy Wuggy spawns one beside itself and copies its
 * position and yaw every server tick, so steering this helper moves the monster.
 */
package net.mcreator.poppyplaytimeic.entity;

import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

/**
 * Walks for Huggy Wuggy: it has no goals of its own, the procedures steer its navigation.
 */
public class HelpEntityEntity extends PathfinderMob {
	public HelpEntityEntity(EntityType<HelpEntityEntity> type, Level world) {
		super(type, world);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// REPLACE overrides any placement rule registered earlier for this type. The check used is
		// the plain Mob spawn rule.
		event.register(PoppyPlaytimeIcModEntities.HELP_ENTITY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules,
				RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Speed 0.3 and follow range 64 match the values in HuggyWuggyEntity.createAttributes.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		return builder;
	}
}
