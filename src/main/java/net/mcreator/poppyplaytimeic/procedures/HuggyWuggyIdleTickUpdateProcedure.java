/*
 * Each tick, drives an idle animation counter for a HuggyWuggyEntity through its synced data. A
 * target or aggression resets the play counter and draws a new cooldown. While nearly still and
 * untargeted, the cooldown counts down once per tick. After that, the play counter rises to 100
 * and then resets with a fresh cooldown. Moving without a target leaves both values unchanged.
 */
package net.mcreator.poppyplaytimeic.procedures;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class HuggyWuggyIdleTickUpdateProcedure {
	/**
	 * Fires for every entity; only Huggy instances are changed.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets callers run the idle update without a tick event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof HuggyWuggyEntity) {
			// Either aggression or a current target counts as engaged, which cancels any idle play
			// in progress.
			if ((entity instanceof Mob _entity ? _entity.isAggressive() : false) || (entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null) != null) {
				if (entity instanceof HuggyWuggyEntity _datEntI)
					_datEntI.getEntityData().set(HuggyWuggyEntity.DATA_IdleAnimationPlay, 0);
				// Mth.nextInt includes both ends, so the cooldown is 100 to 200. A new
				// RandomSource is created on every call.
				if (entity instanceof HuggyWuggyEntity _datEntI)
					_datEntI.getEntityData().set(HuggyWuggyEntity.DATA_IdleCooldown, Mth.nextInt(RandomSource.create(), 100, 200));
			} else if (entity.getDeltaMovement().x() >= -0.05 && entity.getDeltaMovement().x() <= 0.05 && entity.getDeltaMovement().z() >= -0.05 && entity.getDeltaMovement().z() <= 0.05) {
				// Reached only when both horizontal velocity parts are within ±0.05. Each such
				// tick lowers the cooldown by one until it reaches 0.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_IdleCooldown) : 0) > 0) {
					if (entity instanceof HuggyWuggyEntity _datEntI)
						_datEntI.getEntityData().set(HuggyWuggyEntity.DATA_IdleCooldown,
								(entity instanceof HuggyWuggyEntity _datEntI2 ? _datEntI2.getEntityData().get(HuggyWuggyEntity.DATA_IdleCooldown) : 0) - 1);
				} else {
					// A non-zero IdleAnimation freezes the play counter, leaving the cooldown at 0
					// until that value returns to 0 or a target appears.
					if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_IdleAnimation) : 0) == 0) {
						if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_IdleAnimationPlay) : 0) < 100) {
							if (entity instanceof HuggyWuggyEntity _datEntI)
								_datEntI.getEntityData().set(HuggyWuggyEntity.DATA_IdleAnimationPlay,
										(entity instanceof HuggyWuggyEntity _datEntI2 ? _datEntI2.getEntityData().get(HuggyWuggyEntity.DATA_IdleAnimationPlay) : 0) + 1);
						}
						// The counter goes 99 to 100 and is reset in the same tick, so one idle
						// cycle lasts 100 still ticks after the cooldown.
						if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_IdleAnimationPlay) : 0) >= 100) {
							if (entity instanceof HuggyWuggyEntity _datEntI)
								_datEntI.getEntityData().set(HuggyWuggyEntity.DATA_IdleAnimationPlay, 0);
							if (entity instanceof HuggyWuggyEntity _datEntI)
								_datEntI.getEntityData().set(HuggyWuggyEntity.DATA_IdleCooldown, Mth.nextInt(RandomSource.create(), 100, 200));
						}
					}
				}
			}
		}
	}
}
