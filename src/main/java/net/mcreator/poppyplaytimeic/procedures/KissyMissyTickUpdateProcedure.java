package net.mcreator.poppyplaytimeic.procedures;

import javax.annotation.Nullable;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Runs on every entity tick, but the event is never read, so neither the entity nor the
 * level is used here.
 */
@EventBusSubscriber
public class KissyMissyTickUpdateProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event);
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		boolean movement_speed_cooldown = false;
		boolean can_save_movement_speed = false;
		boolean falling_bounce = false;
		double X = 0;
		double Z = 0;
		double NegativeX = 0;
		double NegativeZ = 0;
		double VentVectorX = 0;
		double VentVectorZ = 0;
		double RunningVectorX = 0;
		double RunningVectorZ = 0;
		double movement_speed = 0;
		double DuskSneakY = 0;
		double VentSneakY = 0;
	}
}
