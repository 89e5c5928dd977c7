/*
 * Runs on every living-entity tick and drives the melee attack of HuggyWuggyEntity instances
 * through counters kept in the entity's DATA_ fields. Each tick it counts down the animation,
 * cooldown and jumpscare counters. When no falling, fallen or down state is active, it then scans
 * nearby entities. One branch starts a jumpscare; the other starts an attack that queues 15 damage
 * and a sweep sound for everything within 3 blocks. The public overload runs the same logic
 * without an event.
 */
package net.mcreator.poppyplaytimeic.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimeic.PoppyPlaytimeIcMod;
import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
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
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KissyMissyAttackTickUpdateProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The entity's own m_9236_() is used as the world, so every scan runs in the level the
		// entity is in.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean attack_sound = false;
		if (entity instanceof HuggyWuggyEntity) {
			// Once m_6084_() is false, only attack_animation_play is cleared: no counter moves and
			// no scan runs.
			if (!entity.m_6084_()) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_attack_animation_play, (int) 0);
			} else {
				if ((entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_attack_animation_play) : 0) > 0) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_attack_animation_play,
								(entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_attack_animation_play) : 0) - 1);
				}
				// can_attack works as a cooldown: set to 22 after an attack or 40 after a
				// jumpscare, it blocks the next attack until it has counted back down to 0.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_can_attack) : 0) > 0) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_can_attack,
								(entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_can_attack) : 0) - 1);
				}
				// While no attack animation plays, DATA_attack_animation is rewritten every tick
				// from m_216271_ over 0..1, so the variant stays fixed only once play has started.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_attack_animation_play) : 0) <= 0) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_attack_animation, (int) Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 1)));
				}
				// jumpscare counts down to a floor of -200. Example: set to 37 by a jumpscare, it
				// reaches -200 after 237 ticks, and only then can another jumpscare start.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_jumpscare) : 0) > -200) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_jumpscare,
								(entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_jumpscare) : 0) - 1);
				}
				// While jumpscare is still positive, timer_before_start_run is held at 0.
				if ((entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_jumpscare) : 0) > 0) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_timer_before_start_run, (int) 0);
				}
				// Scanning is skipped during falling, fallen or down states, including while their
				// counters are still above 0.
				if ((((entity instanceof HuggyWuggyEntity _datEntL ? (boolean) _datEntL.m_20088_().m_135370_(HuggyWuggyEntity.DATA_falling) : false) == false)
						&& ((entity instanceof HuggyWuggyEntity _datEntL ? (boolean) _datEntL.m_20088_().m_135370_(HuggyWuggyEntity.DATA_falled) : false) == false)
						&& (entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_falling_number) : 0) <= 0
						&& (entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_falled_number) : 0) <= 0)
						&& (entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_down_animation) : 0) <= 0) {
					// The box is centred 1.75 above the feet and grown by 1.75 on each side,
					// spanning 3.5 blocks each way; results are ordered ascending by m_20238_ to
					// that centre.
					Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.75), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.75), e -> true)
							.stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entity == entityiterator)) {
							// The equality passes when a LivingEntity is in the 2.75 box and
							// entityiterator is the mob's target, and also when neither holds;
							// with can_attack at 0 and jumpscare at its -200 floor, jumpscare is
							// set to 37.
							if (((!world
									.m_6443_(LivingEntity.class,
											AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 2.75, 2.75, 2.75),
											e -> true)
									.isEmpty()) == ((((entity instanceof Mob _mobTgt) ? _mobTgt.m_5448_() : null)) == entityiterator))
									&& (entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_can_attack) : 0) <= 0
									&& (entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_jumpscare) : 0) <= -200) {
								if (entity instanceof HuggyWuggyEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_jumpscare, (int) 37);
								// Setting can_attack to 40 also keeps the attack branch below from
								// firing in this same tick.
								if (entity instanceof HuggyWuggyEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_can_attack, (int) 40);
							}
							// Same equality form with a box of 4; since jumpscare must be above
							// -200, attacks happen only in the 237 ticks after a jumpscare.
							// Setting can_attack to 22 makes this test fail for later entities, so
							// at most one target is hit per tick.
							if (((!world
									.m_6443_(LivingEntity.class,
											AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 4, 4, 4), e -> true)
									.isEmpty()) == ((((entity instanceof Mob _mobTgt) ? _mobTgt.m_5448_() : null)) == entityiterator))
									&& ((entity instanceof HuggyWuggyEntity _datEntL ? (boolean) _datEntL.m_20088_().m_135370_(HuggyWuggyEntity.DATA_falling) : false) == false)
									&& ((entity instanceof HuggyWuggyEntity _datEntL ? (boolean) _datEntL.m_20088_().m_135370_(HuggyWuggyEntity.DATA_falled) : false) == false)
									&& (entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_can_attack) : 0) <= 0
									&& (entity instanceof HuggyWuggyEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuggyWuggyEntity.DATA_jumpscare) : 0) > -200) {
								attack_sound = true;
								if (entity instanceof HuggyWuggyEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_can_attack, (int) 22);
								if (entity instanceof HuggyWuggyEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_attack_animation_play, (int) 18);
								if (entity instanceof HuggyWuggyEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_timer_before_start_run, (int) -100);
								if (entity instanceof HuggyWuggyEntity _datEntSetL)
									_datEntSetL.m_20088_().m_135381_(HuggyWuggyEntity.DATA_running, false);
								// damage lands a few ticks later, in time with the attack animation
								PoppyPlaytimeIcMod.queueServerWork(7, () -> entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(DamageTypes.f_268566_), entity), (float) 15));
							}
						}
					}
					// Every entity within 3 of the feet, the attacker included, gets the sound 5
					// ticks later through a playsound command run as itself at permission level 4;
					// it is skipped when the m_5776_ or m_20194_ check fails.
					if (attack_sound == true) {
						Vec3 _center1 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound1 = world
								.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(3), e -> true)
								.stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center1))).toList();
						for (Entity entityiterator : _entfound1) {
							{
								final Entity _ent = entityiterator;
								PoppyPlaytimeIcMod.queueServerWork(5, () -> {
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_,
														_ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"playsound minecraft:entity.player.attack.sweep neutral @s");
									}
								});
							}
						}
						attack_sound = false;
					}
				}
			}
		}
	}
}
