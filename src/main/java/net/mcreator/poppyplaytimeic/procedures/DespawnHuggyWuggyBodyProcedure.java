package net.mcreator.poppyplaytimeic.procedures;

import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DespawnHuggyWuggyBodyProcedure {
	/**
	 * Removes the bodies of dead Huggy Wuggies within 64 blocks each way of the entity; living ones
	 * stay.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
		for (HuggyWuggyEntity body : world.getEntitiesOfClass(HuggyWuggyEntity.class, new AABB(_center, _center).inflate(64), e -> !e.isAlive()))
			body.discard();
	}
}
