package net.mcreator.poppyplaytimeic.procedures;

import javax.annotation.Nullable;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs on every living entity tick, but the event is never read, so neither the entity nor the
 * level is used here.
 */
@Mod.EventBusSubscriber
public class KissyMissyTickUpdateProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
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
