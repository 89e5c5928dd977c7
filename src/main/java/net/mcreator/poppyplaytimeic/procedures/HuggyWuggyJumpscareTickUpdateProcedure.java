/*
 * Runs on every entity tick and, for a living HuggyWuggyEntity whose jumpscare type is 0, steps
 * through a grab sequence keyed on the value of its synced jumpscare counter. At the counter
 * values checked below it freezes the entity, picks an animation from two headroom flags, catches
 * its current target within reach by tagging the target's persistent data, deals damage, and then
 * releases it. While a catch animation (4 to 6) is set, each tick teleports the tagged target to a
 * point near the top of the entity and turns the target's view toward it. State passes between
 * ticks only through the entity's synced data and the target's persistent data keys, since the
 * local flags start fresh on every call. The only write to the counter here is setting it to 2
 * when a catch misses.
 */
package net.mcreator.poppyplaytimeic.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Registered on the game event bus by annotation, so onEntityTick is called for every ticking
 * entity, not only this one type; the filtering happens inside execute.
 */
@EventBusSubscriber
public class HuggyWuggyJumpscareTickUpdateProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// The Pre event fires before the entity's own tick logic, so the movement limits set here
		// act on this tick's move.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it behaves the same, since the event argument is
	 * never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Every gate below rereads the entity's synced data, so a value written earlier in the same
	 * call, such as the counter set to 2 on a miss, is seen by the later checks.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the catch step at counter 30 sets these, and the sound step at the end consumes
		// jumpscare_sound within the same call.
		boolean can_catch_the_target = false;
		boolean jumpscare_sound = false;
		// Stays null unless the close scan at counter 30 finds the mob's target.
		Entity target = null;
		// Any other entity, a dead one or one with a nonzero jumpscare type falls through with no
		// change.
		if (entity instanceof HuggyWuggyEntity && entity.isAlive() && (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscareType) : 0) == 0) {
			// Freeze window: any counter value above -10, including 37, 30, 10 and 0, keeps the
			// entity from moving and cancels the target's horizontal motion while keeping its
			// vertical speed, so it can still fall.
			if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) > -10) {
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_can_move, false);
				// Scales the next move by 0.25 horizontally and 0.05 vertically; the slowdown is
				// used up by that move, so it has to be reapplied on every tick of the window.
				entity.makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
				if ((entity instanceof Mob _entity ? _entity.getTarget() : null) != null)
					(entity instanceof Mob _entity ? _entity.getTarget() : null).setDeltaMovement(new Vec3(0, (entity instanceof Mob _entity ? _entity.getTarget() : null).getDeltaMovement().y(), 0));
			} else if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) <= -10) {
				// At -10 or below the entity may move again; this is the only place can_move is
				// set to true.
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_can_move, true);
			}
			// Animations 4, 5 and 6 are the catch variants set by the catch check below. While one
			// is playing, the entity is pinned and drags its target along.
			if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare_animation) : 0) == 4
					|| (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare_animation) : 0) == 5
					|| (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare_animation) : 0) == 6) {
				// TargetPosY 26 is read back in the teleport below as 2.6 blocks, the distance
				// below the top of the entity's box where the target is held; X and Z are written
				// but not read in this file.
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_TargetPosX, 10);
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_TargetPosY, 26);
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_TargetPosZ, 0);
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_can_move, false);
				// Sends navigation to the entity's own position at speed 0, so pathing does not
				// carry it away while it holds the target.
				if (entity instanceof Mob _entity)
					_entity.getNavigation().moveTo(entity.getX(), entity.getY(), entity.getZ(), 0);
				entity.makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
				if ((entity instanceof Mob _entity ? _entity.getTarget() : null) != null) {
					// Only a target still tagged by this entity is pulled; one owned by another
					// entity, or whose number is 0, is left alone.
					if ((entity instanceof Mob _entity ? _entity.getTarget() : null).getPersistentData().getDouble("AffectedByJumpscareNumber") > 0) {
						if ((entity instanceof Mob _entity ? _entity.getTarget() : null).getPersistentData().getString("JumpscareOwner").equals(entity.getStringUUID())) {
							// Teleports the target with a server command run as the entity at
							// permission level 4. With TargetPosY 26 the height is the entity's Y
							// plus its vertical speed plus its box height minus 2.6; X and Z add
							// the entity's x_offset and z_offset persistent values, which read as
							// 0 when never set.
							if (!entity.level().isClientSide() && entity.getServer() != null)
								entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
										entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null, 4,
										entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
										"/tp " + (entity instanceof Mob _entity ? _entity.getTarget() : null).getStringUUID() + " "
												+ (entity.getX() + entity.getPersistentData().getDouble("x_offset")) + " "
												+ (entity.getY() + entity.getDeltaMovement().y() + entity.getBbHeight() - (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_TargetPosY) : 0) / 10d)
												+ " " + (entity.getZ() + entity.getPersistentData().getDouble("z_offset")));
							(entity instanceof Mob _entity ? _entity.getTarget() : null).makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
							(entity instanceof Mob _entity ? _entity.getTarget() : null).setDeltaMovement(new Vec3(0, 0, 0));
							// Turns the target's eyes toward a point just ahead of the entity
							// along its motion: 0.4 below the top of its box when both headroom
							// flags are clear or only the 3-block one is set, and 0.4 above when
							// both are set. With only the 2-block flag set, no branch matches and
							// the view is left unchanged.
							if ((entity instanceof HuggyWuggyEntity _datEnt10 ? _datEnt10.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == false
									&& (entity instanceof HuggyWuggyEntity _datEnt10 ? _datEnt10.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == false) {
								(entity instanceof Mob _entity ? _entity.getTarget() : null)
										.lookAt(EntityAnchorArgument.Anchor.EYES,
												new Vec3(entity.getX() + entity.getDeltaMovement().x(), entity.getY() + entity.getDeltaMovement().y() + entity.getBbHeight() - 0.4, entity.getZ() + entity.getDeltaMovement().z()));
							} else if ((entity instanceof HuggyWuggyEntity _datEnt10 ? _datEnt10.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == true
									&& (entity instanceof HuggyWuggyEntity _datEnt10 ? _datEnt10.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == false) {
								(entity instanceof Mob _entity ? _entity.getTarget() : null)
										.lookAt(EntityAnchorArgument.Anchor.EYES,
												new Vec3(entity.getX() + entity.getDeltaMovement().x(), entity.getY() + entity.getDeltaMovement().y() + entity.getBbHeight() - 0.4, entity.getZ() + entity.getDeltaMovement().z()));
							} else if ((entity instanceof HuggyWuggyEntity _datEnt10 ? _datEnt10.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == true
									&& (entity instanceof HuggyWuggyEntity _datEnt10 ? _datEnt10.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == true) {
								(entity instanceof Mob _entity ? _entity.getTarget() : null)
										.lookAt(EntityAnchorArgument.Anchor.EYES,
												new Vec3(entity.getX() + entity.getDeltaMovement().x(), entity.getY() + entity.getDeltaMovement().y() + entity.getBbHeight() + 0.4, entity.getZ() + entity.getDeltaMovement().z()));
							}
						}
					}
				}
			}
			// Counter value 37 picks the plain animation 1, 2 or 3 from headroom, but only while
			// the entity is not running; when it is running, or only the 2-block flag is set, the
			// animation keeps its previous value.
			if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) == 37) {
				can_catch_the_target = false;
				if ((entity instanceof HuggyWuggyEntity _datEnt38 ? _datEnt38.getEntityData().get(HuggyWuggyEntity.DATA_running) : false) == false) {
					// This passes for each of the three headroom states that the variants below
					// pick from.
					if ((entity instanceof HuggyWuggyEntity _datEnt39 ? _datEnt39.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == false
							&& (entity instanceof HuggyWuggyEntity _datEnt39 ? _datEnt39.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == false
							|| (entity instanceof HuggyWuggyEntity _datEnt40 ? _datEnt40.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == true
									&& (entity instanceof HuggyWuggyEntity _datEnt40 ? _datEnt40.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == false
							|| (entity instanceof HuggyWuggyEntity _datEnt40 ? _datEnt40.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == true
									&& (entity instanceof HuggyWuggyEntity _datEnt40 ? _datEnt40.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == true) {
						if ((entity instanceof HuggyWuggyEntity _datEnt41 ? _datEnt41.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == false
								&& (entity instanceof HuggyWuggyEntity _datEnt41 ? _datEnt41.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == false) {
							if (entity instanceof HuggyWuggyEntity _datEntSetI)
								_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscare_animation, 1);
						} else if ((entity instanceof HuggyWuggyEntity _datEnt41 ? _datEnt41.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == true
								&& (entity instanceof HuggyWuggyEntity _datEnt41 ? _datEnt41.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == false) {
							if (entity instanceof HuggyWuggyEntity _datEntSetI)
								_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscare_animation, 2);
						} else if ((entity instanceof HuggyWuggyEntity _datEnt41 ? _datEnt41.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == true
								&& (entity instanceof HuggyWuggyEntity _datEnt41 ? _datEnt41.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == true) {
							if (entity instanceof HuggyWuggyEntity _datEntSetI)
								_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscare_animation, 3);
						}
					}
				}
			}
			// Counter value 30 is the catch attempt: a close scan decides whether the target is
			// within reach, then a wide scan either records a miss or starts a catch animation.
			if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) == 30) {
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					// inflate adds 2.125 on each side of the entity's point, giving a box 4.25
					// blocks across; the nearest-first sort does not change the outcome, because
					// only the target is matched.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4.25 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator) {
							if ((entity instanceof Mob _entity ? _entity.getTarget() : null) == entityiterator) {
								can_catch_the_target = true;
								// These keys tie the target to this entity. The pull above and the
								// end step below check them before moving the target.
								entityiterator.getPersistentData().putDouble("AffectedByJumpscareNumber", 10);
								entityiterator.getPersistentData().putBoolean("AffectedByJumpscare", true);
								entityiterator.getPersistentData().putString("JumpscareOwner", entity.getStringUUID());
								// Kept so the wide scan below can recognise the same entity.
								target = entityiterator;
							}
						}
					}
				}
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					// A box 100 blocks across, 50 each way from the entity, again sorted nearest
					// first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(100 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator) {
							// The left side is true when any living entity lies in a 100-block box
							// around the entity, and the right side is true when this entity is
							// the target. So with living entities nearby only the target passes,
							// and with none only non-targets pass.
							if ((!world.getEntitiesOfClass(LivingEntity.class,
									AABB.ofSize(new Vec3((entity.getX()), (entity.getY()), (entity.getZ())), 200 / 2d, 200 / 2d, 200 / 2d), e -> true).isEmpty() == true)
									== (((entity instanceof Mob _entity ? _entity.getTarget() : null) == entityiterator) == true)) {
								// A miss sets the counter to 2, so the checks for 10 and 0 later
								// in this call do not match; it is written once for each entity
								// that passes.
								if (can_catch_the_target == false) {
									if (entity instanceof HuggyWuggyEntity _datEntSetI)
										_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscare, 2);
								}
								// The catch animations 4 to 6 chosen here are what trigger the
								// pull above on later ticks. Headroom picks the variant, as for
								// the target's view there.
								if (can_catch_the_target == true && target == entityiterator) {
									jumpscare_sound = true;
									if ((entity instanceof HuggyWuggyEntity _datEnt51 ? _datEnt51.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == false
											&& (entity instanceof HuggyWuggyEntity _datEnt51 ? _datEnt51.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == false) {
										if (entity instanceof HuggyWuggyEntity _datEntSetI)
											_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscare_animation, 4);
									} else if ((entity instanceof HuggyWuggyEntity _datEnt51 ? _datEnt51.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == true
											&& (entity instanceof HuggyWuggyEntity _datEnt51 ? _datEnt51.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == false) {
										if (entity instanceof HuggyWuggyEntity _datEntSetI)
											_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscare_animation, 5);
									} else if ((entity instanceof HuggyWuggyEntity _datEnt51 ? _datEnt51.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == true
											&& (entity instanceof HuggyWuggyEntity _datEnt51 ? _datEnt51.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == true) {
										if (entity instanceof HuggyWuggyEntity _datEntSetI)
											_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscare_animation, 6);
									}
								}
							}
						}
					}
				}
			}
			// Counter value 10: the target, if it is within the same 4.25-block reach, takes 200
			// mob-attack damage from the entity on each tick that the counter holds 10.
			if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) == 10) {
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4.25 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator) {
							if ((entity instanceof Mob _entity ? _entity.getTarget() : null) == entityiterator) {
								// holderOrThrow throws if the damage type is absent from the
								// level's registry; MOB_ATTACK is a vanilla type.
								entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MOB_ATTACK), entity), 200);
							}
						}
					}
				}
			}
			// Counter value 0 ends the catch. Setting the animation back to 0 also stops the pull
			// step on later ticks.
			if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) == 0) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_jumpscare_animation, 0);
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					// Same wide scan and gate as at counter 30, so the release below reaches the
					// entities that pass it.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(100 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator) {
							if ((!world.getEntitiesOfClass(LivingEntity.class,
									AABB.ofSize(new Vec3((entity.getX()), (entity.getY()), (entity.getZ())), 200 / 2d, 200 / 2d, 200 / 2d), e -> true).isEmpty() == true)
									== (((entity instanceof Mob _entity ? _entity.getTarget() : null) == entityiterator) == true)) {
								// Only with both headroom flags set is a still-tagged target moved
								// to the entity's own position; in the other headroom states it
								// stays where the last pull left it.
								if (((entity instanceof HuggyWuggyEntity _datEnt55 ? _datEnt55.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == true
										&& (entity instanceof HuggyWuggyEntity _datEnt55 ? _datEnt55.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == true)) {
									if ((entity instanceof Mob _entity ? _entity.getTarget() : null).getPersistentData().getDouble("AffectedByJumpscareNumber") > 0) {
										if ((entity instanceof Mob _entity ? _entity.getTarget() : null).getPersistentData().getString("JumpscareOwner").equals(entity.getStringUUID())) {
											{
												Entity _ent = entity instanceof Mob _entity ? _entity.getTarget() : null;
												_ent.teleportTo(entity.getX(), entity.getY(), entity.getZ());
												// A server player is also moved through its
												// connection, keeping its current yaw and pitch so
												// that only its location changes.
												if (_ent instanceof ServerPlayer _serverPlayer)
													_serverPlayer.connection.teleport(entity.getX(), entity.getY(), entity.getZ(), _ent.getYRot(), _ent.getXRot());
											}
										}
									}
								}
								// Clears owner and flag on every entity that passed the gate,
								// whatever the headroom. AffectedByJumpscareNumber is left as it
								// was, but an empty owner never equals a UUID string, so the owner
								// checks in the pull and release steps fail for it from then on.
								entityiterator.getPersistentData().putString("JumpscareOwner", "");
								entityiterator.getPersistentData().putBoolean("AffectedByJumpscare", false);
							}
						}
					}
				}
				// Nothing later in the call reads can_catch_the_target, so this reset has no
				// effect on this tick.
				can_catch_the_target = false;
			}
			if (jumpscare_sound == true) {
				// Plays the sound from the server, once for each tick on which a catch animation
				// was started, to every player within 30 blocks of the entity.
				if (!entity.level().isClientSide() && entity.getServer() != null)
					entity.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null, 4,
									entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
							"/playsound poppy_playtime_ic:jumpscare hostile @a[distance=..30]");
				// The reset is local only; the next call starts with false anyway.
				jumpscare_sound = false;
			}
		}
	}
}
