/*
 * Runs HuggyWuggyEntity's melee and jumpscare behaviour on every entity tick, using synced
 * entity-data integers as countdown timers. Each tick it counts the attack, animation and
 * jumpscare timers down. When the mob is not falling or downed, it then scans nearby entities and
 * may start a jumpscare or a swing. A swing queues 15 damage on the victim and a sweep sound for
 * each entity within 3 blocks. Every start needs can_attack at or below zero and sets it above
 * zero, so at most one start happens per tick.
 */
package net.mcreator.poppyplaytimeic.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimeic.PoppyPlaytimeIcMod;
import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class HuggyWuggyAttackTickUpdateProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// Fires for every entity in the level; execute filters down to living HuggyWuggyEntity
		// instances.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the shared body ignores the event argument.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean attack_sound = false;
		if (entity instanceof HuggyWuggyEntity) {
			if (entity.isAlive()) {
				// Counts the attack animation down by one per tick and stops at zero, so a swing
				// that sets it to 18 plays for 18 ticks.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_attack_animation_play) : 0) > 0) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_attack_animation_play,
								(entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_attack_animation_play) : 0) - 1);
				}
				// can_attack is the cooldown; a swing sets it to 22, so the next swing can start
				// 22 ticks later at the earliest.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_can_attack) : 0) > 0) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_can_attack,
								(entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_can_attack) : 0) - 1);
				}
				// Mth.nextInt is inclusive at both ends, so a variant of 0 or 1 is rerolled every
				// tick while no animation plays and stays fixed once one starts.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_attack_animation_play) : 0) <= 0) {
					{
						if (entity instanceof HuggyWuggyEntity _datEntSetI)
							_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_attack_animation, Mth.nextInt(RandomSource.create(), 0, 1));
					}
				}
				// The jumpscare timer keeps falling past zero and stops at -200. A jumpscare set
				// to 37 reaches -200 after 237 ticks; only then can the first jumpscare kind fire
				// again.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) > -200) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscare,
								(entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) - 1);
				}
				// While a jumpscare is playing (timer above zero), the run-start timer is held at
				// zero.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) > 0) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_timer_before_start_run, 0);
				}
				// No attack or jumpscare can start while any falling, fallen or down state or
				// counter is active.
				if (!(entity instanceof HuggyWuggyEntity _datEntB ? _datEntB.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false)
						&& !(entity instanceof HuggyWuggyEntity _datEntB ? _datEntB.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false)
						&& (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling_number) : 0) <= 0
						&& (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled_number) : 0) <= 0
						&& (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_down_animation) : 0) <= 0) {
					// The point box inflated by 1.75 spans 3.5 blocks on each axis, from the feet
					// up to 3.5 blocks above them.
					Vec3 _center = new Vec3(entity.getX(), entity.getY() + (1.75), entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.75), e -> true).stream()
							.sorted(Comparator.comparingDouble(_t0 -> _t0.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The mob itself is inside its own search box, so it is skipped as a
						// victim.
						if (entity != entityiterator) {
							// Compares two booleans: whether any LivingEntity is in a 2.75-block
							// cube around the feet, and whether this entity is the mob's current
							// target. The branch runs when both are true or both are false.
							if ((!world
									.getEntitiesOfClass(LivingEntity.class, AABB.ofSize(new Vec3(entity.getX(), entity.getY(), entity.getZ()), (2.75), (2.75), (2.75)), e -> true).isEmpty()) == ((entity instanceof Mob _mobTarget
											? _mobTarget.getTarget()
											: null) == entityiterator)) {
								// Reached only once the jumpscare timer sits at its -200 floor.
								// Running picks type 1 with a longer timer and cooldown (70 and
								// 80); otherwise type 0 uses 37 and 40.
								if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_can_attack) : 0) <= 0
										&& (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) <= -200) {
									if (!(entity instanceof HuggyWuggyEntity _datEntB ? _datEntB.getEntityData().get(HuggyWuggyEntity.DATA_running) : false)) {
										if (entity instanceof HuggyWuggyEntity _datEntSetI)
											_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscareType, 0);
										if (entity instanceof HuggyWuggyEntity _datEntSetI)
											_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscare, 37);
										if (entity instanceof HuggyWuggyEntity _datEntSetI)
											_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_can_attack, 40);
									} else {
										if (entity instanceof HuggyWuggyEntity _datEntSetI)
											_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscareType, 1);
										if (entity instanceof HuggyWuggyEntity _datEntSetI)
											_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscare, 70);
										if (entity instanceof HuggyWuggyEntity _datEntSetI)
											_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_can_attack, 80);
									}
								}
								// Skipped in the same tick if the branch above fired, since that
								// set can_attack to 40 or 80. Type 0 with timer 30 is chosen when
								// solid blocks are reported both 2 and 3 blocks up.
								if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_can_attack) : 0) <= 0
										&& (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) <= -10) {
									if ((entity instanceof HuggyWuggyEntity _datEntB ? _datEntB.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up)
											: false) == true
											&& (entity instanceof HuggyWuggyEntity _datEntB
													? _datEntB.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up)
													: false) == true) {
										if (entity instanceof HuggyWuggyEntity _datEntSetI)
											_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscareType, 0);
										if (entity instanceof HuggyWuggyEntity _datEntSetI)
											_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscare, 30);
										if (entity instanceof HuggyWuggyEntity _datEntSetI)
											_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_can_attack, 40);
									}
								}
							}
							// A swing needs the same boolean match over a 4-block cube, and at
							// least one of the 2-up or 3-up blocks must be non-solid. It also
							// needs no fall state, a ready cooldown and the jumpscare timer above
							// -200, so it never fires in a tick where the -200 branch could.
							if ((!world.getEntitiesOfClass(LivingEntity.class, AABB.ofSize(new Vec3(entity.getX(), entity.getY(), entity.getZ()), (4), (4), (4)), e -> true).isEmpty()) == ((entity instanceof Mob _mobTarget
									? _mobTarget.getTarget()
									: null) == entityiterator)
									&& (((entity instanceof HuggyWuggyEntity _datEntB ? _datEntB.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == true != true)
											|| ((entity instanceof HuggyWuggyEntity _datEntB ? _datEntB.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == true != true))
									&& (!(entity instanceof HuggyWuggyEntity _datEntB ? _datEntB.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == true)
									&& (!(entity instanceof HuggyWuggyEntity _datEntB ? _datEntB.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false) == true)
									&& (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_can_attack) : 0) <= 0
									&& (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) > -200) {
								attack_sound = true;
								// Setting can_attack to 22 makes every later check in this loop
								// fail, so only one entity is hit per tick.
								if (entity instanceof HuggyWuggyEntity _datEntSetI)
									_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_can_attack, 22);
								if (entity instanceof HuggyWuggyEntity _datEntSetI)
									_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_attack_animation_play, 18);
								// Setting the run timer to -100 and clearing running stops a
								// charge at the moment of the swing.
								if (entity instanceof HuggyWuggyEntity _datEntSetI)
									_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_timer_before_start_run, -100);
								if (entity instanceof HuggyWuggyEntity _datEntSetB)
									_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_running, false);
								// Damage is queued with delay argument 7 rather than applied now;
								// the source uses the mob-attack type with this mob as attacker.
								PoppyPlaytimeIcMod.queueServerWork(7,
										() -> entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MOB_ATTACK), entity), 15));
							}
						}
					}
					// attack_sound is set inside the loop but read only after it, so one swing
					// yields one round of sounds.
					if (attack_sound) {
						{
							Vec3 _center1 = new Vec3(entity.getX(), entity.getY(), entity.getZ());
							// Every entity within a 6-block cube gets its own sound command, the
							// mob included.
							List<Entity> _entfound1 = world.getEntitiesOfClass(Entity.class, new AABB(_center1, _center1).inflate(3), e -> true).stream()
									.sorted(Comparator.comparingDouble(_t0 -> _t0.distanceToSqr(_center1))).toList();
							for (Entity entitysound : _entfound1) {
								// Queued with delay argument 5, ahead of the damage's 7. The
								// command runs only on the server, as the listener at permission
								// level 4, and @s plays the sound to that entity alone.
								PoppyPlaytimeIcMod.queueServerWork(5, () -> {
									if (!entitysound.level().isClientSide() && entitysound.getServer() != null)
										entitysound.getServer().getCommands()
												.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entitysound.position(), entitysound.getRotationVector(),
														entitysound.level() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entitysound.getName().getString(),
														entitysound.getDisplayName(), entitysound.level().getServer(), entitysound),
														"playsound minecraft:entity.player.attack.sweep neutral @s");
								});
							}
						}
						attack_sound = false;
					}
				}
			} else {
				// A dead mob has its attack animation cleared so it does not keep playing.
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_attack_animation_play, 0);
			}
		}
	}
}
