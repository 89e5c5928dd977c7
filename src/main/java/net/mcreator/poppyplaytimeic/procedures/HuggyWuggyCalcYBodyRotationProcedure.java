/*
 * Each tick, for a HuggyWuggyEntity, rotates its synced TargetPosX/TargetPosZ values, each divided
 * by 10, by the YBodyRotation angle in degrees kept in persistent data. It stores the result as
 * x_offset and z_offset in persistent data. With TargetPosX = 10, TargetPosZ = 0 and a rotation of
 * 90, x_offset comes out as -1 and z_offset as about 0.
 */
package net.mcreator.poppyplaytimeic.procedures;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class HuggyWuggyCalcYBodyRotationProcedure {
	/**
	 * Called for every entity's pre-tick; the type check below limits the work to Huggy.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets callers without a tick event run the same calculation.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof HuggyWuggyEntity) {
			// x_offset is Z·cos − X·sin, so at rotation 0 it is just TargetPosZ / 10.
			entity.getPersistentData().putDouble("x_offset",
					((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_TargetPosZ) : 0) / 10
							* Math.cos(Math.toRadians(entity.getPersistentData().getDouble("YBodyRotation")))
							- (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_TargetPosX) : 0) / 10
									* Math.sin(Math.toRadians(entity.getPersistentData().getDouble("YBodyRotation")))));
			// z_offset is X·cos + Z·sin, so at rotation 0 it is just TargetPosX / 10.
			entity.getPersistentData().putDouble("z_offset",
					((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_TargetPosX) : 0) / 10
							* Math.cos(Math.toRadians(entity.getPersistentData().getDouble("YBodyRotation")))
							+ (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_TargetPosZ) : 0) / 10
									* Math.sin(Math.toRadians(entity.getPersistentData().getDouble("YBodyRotation")))));
		}
	}
}
