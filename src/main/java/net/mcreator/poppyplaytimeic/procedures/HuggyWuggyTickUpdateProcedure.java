/*
 * Runs a per-tick state machine for HuggyWuggyEntity, fired before each entity's tick. It works in
 * stages, in a fixed order. First it scouts nearby villagers and players to choose an aim point,
 * and steers a helper entity toward it. Then it samples the ground for falls, landings and
 * bounces, handles being knocked down and getting up, and sets walking speeds. After that it
 * charges a run timer against a target and counts timers down, then sets the animation and
 * darkness flags. Lasting state is kept in the mob's synced entity data and in persistent NBT keys
 * for the aim. The helper entity is found each time by the UUID string stored on the mob. Refills
 * happen before the countdowns in the same tick, so a counter refilled to 5 ends that tick at 4.
 */
package net.mcreator.poppyplaytimeic.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * The class-level annotation lets the static handler below be registered on the event bus without
 * creating an instance.
 */
@EventBusSubscriber
public class HuggyWuggyTickUpdateProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It runs the same logic with a null event, which
	 * the body never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * falling_bounce and bounce are locals of one call, so a bounce decided in one tick cannot
	 * carry into the next. Nothing happens unless the entity is a HuggyWuggyEntity.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean falling_bounce = false;
		boolean bounce = false;
		// Ground probe offsets, in ten-thousandths of a block. falling_z is reset at the start of
		// each row, so every row covers the same span.
		double falling_x = 0;
		double falling_z = 0;
		if (entity instanceof HuggyWuggyEntity) {
			{
				// Finds every entity in a cube reaching 64 blocks each way from the mob, nearest
				// first. When several candidates qualify in one tick, the nearer ones are
				// processed first.
				Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(64), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The area query also returns the mob itself, so it is skipped.
					if (!(entity == entityiterator)) {
						// Only villagers and players count as candidates, and only while the mob
						// has no target.
						if ((entityiterator instanceof Villager || entityiterator instanceof Player || entityiterator instanceof ServerPlayer)
								&& ((entity instanceof Mob _mobT9 ? _mobT9.getTarget() : null) == null)) {
							// The scouting counter rises once per qualifying candidate, not once
							// per tick. With two players in range it gains 2 each tick and reaches
							// 400 in 200 ticks. It does not rise while the helper timer is still
							// positive.
							if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_pathtrace_to_player) : 0) < 400)
									&& ((entity instanceof Mob _mobT15 ? _mobT15.getTarget() : null) == null)) {
								if (((entity instanceof HuggyWuggyEntity _datEntI
										? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_pathtrace_to_player_witkhelpentity) : 0) <= 0)) {
									if (entity instanceof HuggyWuggyEntity _datEntSetI)
										_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_pathtrace_to_player,
												((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_pathtrace_to_player) : 0) + 1));
								}
							}
							// Once the counter reaches 400, the aim is placed near this entity.
							// The random offset on X and Z spans ±0.35 times the X+Z distance from
							// this mob to the previous aim, truncated to int. For example, if the
							// previous aim was 20 blocks away on X and 10 on Z, the sum is 30 and
							// the offset is drawn from -10 to 10. Before any aim is stored, the
							// previous aim is this mob's own position.
							if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_pathtrace_to_player) : 0) >= 400)) {
								// For the first aim, the keys are seeded with the mob's own
								// position. The distance term is then 0, and Mth.nextInt returns
								// its lower bound when both bounds are equal, so the offset is
								// exactly 0.
								if (!entity.getPersistentData().contains("PathTraceTargetX")) {
									entity.getPersistentData().putDouble("PathTraceTargetX", entity.getX());
									entity.getPersistentData().putDouble("PathTraceTargetZ", entity.getZ());
								}
								// Aim near the found target, scattered by the current distance to the previous aim point
								entity.getPersistentData().putDouble("PathTraceTargetX",
										entityiterator.getX()
												+ Mth.nextInt(RandomSource.create(), (int) ((((entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX()) < 0
														? -1
															* (entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX())
														: (entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX()))
														+ ((entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ()) < 0
																? -1 * (entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ())
																: (entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ())))
														* 0.05 * (-7.0)),
														(int) ((((entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX()) < 0
																? -1
																	* (entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX())
																: (entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX()))
																+ ((entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ()) < 0 ? -1
																		* (entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ())
																		: (entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ())))
																* 0.05 * 7.0)));
								// Y comes straight from the candidate, with no scatter.
								entity.getPersistentData().putDouble("PathTraceTargetY", entityiterator.getY());
								// The Z offset is computed after X has already been overwritten,
								// so its distance term uses the new X aim. X and Z each draw from
								// a freshly created RandomSource.
								entity.getPersistentData().putDouble("PathTraceTargetZ",
										entityiterator.getZ()
												+ Mth.nextInt(RandomSource.create(), (int) ((((entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX()) < 0
														? -1
															* (entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX())
														: (entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX()))
														+ ((entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ()) < 0
																? -1 * (entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ())
																: (entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ())))
														* 0.05 * (-7.0)),
														(int) ((((entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX()) < 0
																? -1
																	* (entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX())
																: (entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX()))
																+ ((entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ()) < 0 ? -1
																		* (entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ())
																		: (entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ())))
																* 0.05 * 7.0)));
								// The helper timer is set to 400 and the scouting counter is
								// cleared. With the helper timer positive, later candidates in
								// this same loop cannot raise the counter again, so a scouting
								// cycle produces one aim.
								if (entity instanceof HuggyWuggyEntity _datEntSetI)
									_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_pathtrace_to_player_witkhelpentity, 400);
								if (entity instanceof HuggyWuggyEntity _datEntSetI)
									_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_pathtrace_to_player, 0);
							}
						}
					}
				}
			}
			// Having a target wipes scouting progress on every tick.
			if (((entity instanceof Mob _mobT16 ? _mobT16.getTarget() : null) != null)) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_pathtrace_to_player, 0);
			}
			// The helper timer is cleared when the mob has a target, or when it is within 1 block
			// of the aim measured as |dx| + |dz|. Standing 0.6 east and 0.3 north of the aim gives
			// 0.9, which ends the walk. The height difference is ignored.
			if (((((entity instanceof Mob _mobT23 ? _mobT23.getTarget() : null) != null)
					|| (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_pathtrace_to_player_witkhelpentity) : 0) > 0)
							&& (((entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX()) < 0
									? ((entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX()) * -1)
									: (entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX()))
									+ ((entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ()) < 0
											? ((entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ()) * -1)
											: (entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ())) <= 1
											&& ((entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX()) < 0
													? ((entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX()) * -1)
													: (entity.getPersistentData().getDouble("PathTraceTargetX") - entity.getX()))
													+ ((entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ()) < 0
															? ((entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ()) * -1)
															: (entity.getPersistentData().getDouble("PathTraceTargetZ") - entity.getZ())) >= -1))
					) && (entity instanceof HuggyWuggyEntity _datEntSetI)))
				_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_pathtrace_to_player_witkhelpentity, 0);
			// The helper timer drops by 1 per tick, so one aim is pursued for at most 400 ticks.
			// Each tick, the entity whose UUID is stored on the mob, if it is a Mob, is told to
			// path to the aim at speed 1.
			if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_pathtrace_to_player_witkhelpentity) : 0) > 0)) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_pathtrace_to_player_witkhelpentity,
							((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_pathtrace_to_player_witkhelpentity) : 0) - 1));
				if ((new Object() {
					// Resolves a UUID string to a loaded entity of a ServerLevel. Any other level
					// gives null, and so does any exception, such as a string UUID.fromString
					// cannot parse. Callers therefore only need a null or type check.
					public Entity getEntity(LevelAccessor world, String uuid) {
						if (world instanceof ServerLevel _serverWorld) {
							try {
								return _serverWorld.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						} else {
							return null;
						}
					}
				}.getEntity(world,
						(entity instanceof HuggyWuggyEntity _datEntS ? _datEntS.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID) : "")) != null
						&& new Object() {
							public Entity getEntity(LevelAccessor world, String uuid) {
								if (world instanceof ServerLevel _serverWorld) {
									try {
										return _serverWorld.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								} else {
									return null;
								}
							}
						}.getEntity(world,
								(entity instanceof HuggyWuggyEntity _datEntS ? _datEntS.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID) : "")) instanceof Mob _entNavigTarget))
					_entNavigTarget.getNavigation().moveTo((entity.getPersistentData().getDouble("PathTraceTargetX")),
							(entity.getPersistentData().getDouble("PathTraceTargetY")), (entity.getPersistentData().getDouble("PathTraceTargetZ")), 1);
			}
			// A hard fall means moving down at 2 blocks per tick or faster while already flagged
			// as falling. Only a hard fall can turn the landing below into a bounce.
			if ((entity.getDeltaMovement().y() <= (-2)
					&& ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false)))) {
				falling_bounce = true;
			}
			// Probe the blocks below in a 40x40 grid around the entity's position
			falling_x = -3500;
			// Offsets run from -3500 to -3500 + 39 × 175 = 3325, that is -0.35 to +0.3325 blocks
			// in steps of 0.0175. The 1600 samples cover a square about 0.68 blocks wide, one
			// block below the mob's feet level.
			for (int index0 = 0; index0 < 40; index0++) {
				falling_z = -3500;
				for (int index1 = 0; index1 < 40; index1++) {
					// A sample counts as open ground only if the mob is moving down at 1 block per
					// tick or faster, or is already flagged falling, and the jumpscare value is
					// below 0. Every sample can set or clear the flag, and each later sample sees
					// what earlier ones left. The result therefore depends on the order of the
					// samples, not on any single block.
					if (((entity.getDeltaMovement().y() <= (-1)
							|| ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false)))
							&& ((entity instanceof HuggyWuggyEntity _datEntI
									? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare)
									: 0) < 0)
							&& world.isEmptyBlock(BlockPos.containing(entity.getX() + (falling_x / 10000), entity.getY() - 1, entity.getZ() + (falling_z / 10000))))) {
						if (entity instanceof HuggyWuggyEntity _datEntSetI)
							_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_falling, true);
						if (entity instanceof HuggyWuggyEntity _datEntSetI)
							_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_down_animation, 0);
					} else if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false))) {
						// Landing: a sample that is not open ground while the flag is set ends the
						// fall and starts the 85-tick down animation.
						if (entity instanceof HuggyWuggyEntity _datEntSetI)
							_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_down_animation, 85);
						if (entity instanceof HuggyWuggyEntity _datEntSetI)
							_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_falling, false);
						// The hard-fall mark becomes a bounce and is then cleared. So even if the
						// flag flips several times across the grid, at most one bounce comes from
						// it per tick.
						if (falling_bounce) {
							bounce = true;
							falling_bounce = false;
						}
						// Landing below 36% of max health knocks the mob down. With 100 max
						// health, 35 sets the flag and 36 does not.
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) * 0.36)
								&& (entity instanceof HuggyWuggyEntity _datEntSetI))
							_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_falled, true);
					}
					falling_z = falling_z + 175;
				}
				falling_x = falling_x + 175;
			}
			if ((bounce)) {
				// The horizontal bounce is random in -1..1 on both X and Z, the upward one in
				// 0.4..0.75. bounce is a local, so it never carries over to the next tick.
				entity.setDeltaMovement(new Vec3(Mth.nextDouble(RandomSource.create(), (-1), 1), Mth.nextDouble(RandomSource.create(), 0.4, 0.75), Mth.nextDouble(RandomSource.create(), (-1), 1)));
				bounce = false;
			}
			// Full health, having a target, or a positive hurt counter each stand a knocked-down
			// mob back up and restart the 85-tick down animation.
			if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false))) {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) == (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)
						|| ((entity instanceof Mob _mobT54 ? _mobT54.getTarget() : null) != null)
						|| ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_entity_hurt) : 0) > 0))) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_down_animation, 85);
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_falled, false);
				}
			}
			// While knocked down, the fallen counter is refilled to 5 and the down animation is
			// held at 0. After the mob gets up, the counter keeps draining for four more ticks (4,
			// 3, 2, 1) before reaching 0.
			if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false))) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_falled_number, 5);
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_down_animation, 0);
			}
			// When the helper entity resolves, the mob's own base speed is pinned to 0 and all
			// walking speed is set on the helper instead.
			if ((new Object() {
				public Entity getEntity(LevelAccessor world, String uuid) {
					if (world instanceof ServerLevel _serverWorld) {
						try {
							return _serverWorld.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					} else {
						return null;
					}
				}
			}.getEntity(world,
					(entity instanceof HuggyWuggyEntity _datEntS ? _datEntS.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID) : "")) != null)) {
				if (entity instanceof LivingEntity _livEntSetAttr14 && _livEntSetAttr14.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_livEntSetAttr14.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0);
				// The helper may walk only if none of these is active: down animation, fall,
				// fallen counter, knocked down, idle animation. If any is active, the else branch
				// sets the helper's speed to 0.
				if (!((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_down_animation) : 0) > 0)
						&& !((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false))
						&& !((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled_number) : 0) > 0)
						&& !((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false))
						&& !((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_IdleAnimationPlay) : 0) > 0)) {
					// The helper walks at 0.3 only with clear headroom, meaning nothing solid 2
					// blocks up, and no fall, landing or idle state active. Under a solid block 2
					// up the sneak procedure sets its crouching speed, 0.38, while it can move.
					if (!((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_down_animation) : 0) > 0)
							&& !((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == true)
							&& !((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled_number) : 0) > 0)
							&& !((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false) == true)
							&& !((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_running) : false) == true)
							&& ((entity instanceof HuggyWuggyEntity _datEntI
									? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up)
									: false) == true
									&& (entity instanceof HuggyWuggyEntity _datEntI
											? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up)
											: false) == false
									|| (entity instanceof HuggyWuggyEntity _datEntI
											? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up)
											: false) == false
											&& (entity instanceof HuggyWuggyEntity _datEntI
													? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up)
													: false) == false)) {
						if ((new Object() {
							public Entity getEntity(LevelAccessor world, String uuid) {
								if (world instanceof ServerLevel _serverWorld) {
									try {
										return _serverWorld.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								} else {
									return null;
								}
							}
						}.getEntity(world,
								(entity instanceof HuggyWuggyEntity _datEntS ? _datEntS.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID) : ""))) instanceof LivingEntity _livEntSetAttr17
								&& _livEntSetAttr17.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
							_livEntSetAttr17.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.3);
					}
				} else {
					if ((new Object() {
						public Entity getEntity(LevelAccessor world, String uuid) {
							if (world instanceof ServerLevel _serverWorld) {
								try {
									return _serverWorld.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							} else {
								return null;
							}
						}
					}.getEntity(world,
							(entity instanceof HuggyWuggyEntity _datEntS ? _datEntS.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID) : ""))) instanceof LivingEntity _livEntSetAttr23
							&& _livEntSetAttr23.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
						_livEntSetAttr23.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0);
				}
				// While running, the mob refreshes running_number to 5 and height to 29 every
				// tick. The helper gets 0.5 only when not falling or knocked down; otherwise the 0
				// set above stays in force.
				if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_running) : false))) {
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_running_number, 5);
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_height, 29);
					if ((!((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false))
							&& !((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false))))
						if ((new Object() {
							public Entity getEntity(LevelAccessor world, String uuid) {
								if (world instanceof ServerLevel _serverWorld) {
									try {
										return _serverWorld.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								} else {
									return null;
								}
							}
						}.getEntity(world,
								(entity instanceof HuggyWuggyEntity _datEntS ? _datEntS.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID) : ""))) instanceof LivingEntity _livEntSetAttr28
								&& _livEntSetAttr28.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
							_livEntSetAttr28.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.5);
				}
			} else {
				// No helper resolved, which is always the case on a level that is not a
				// ServerLevel. The mob then walks on its own at 0.3.
				if (entity instanceof LivingEntity _livEntSetAttr29 && _livEntSetAttr29.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_livEntSetAttr29.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.3);
			}
			// The falling counter is held at 5 for the whole fall and drains once the fall ends.
			if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false))) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_falling_number, 5);
			}
			// Each of the countdowns from here on drops by 1 per tick and stops at 0.
			if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_entity_hurt) : 0) > 0) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_entity_hurt,
							((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_entity_hurt) : 0) - 1));
			}
			if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled_number) : 0) > 0) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_falled_number,
							((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled_number) : 0) - 1));
			}
			if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling_number) : 0) > 0) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_falling_number,
							((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling_number) : 0) - 1));
			}
			if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_down_animation) : 0) > 0) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_down_animation,
							((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_down_animation) : 0) - 1));
			}
			if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_running_number) : 0) > 0) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_running_number,
							((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_running_number) : 0) - 1));
			}
			// While a target exists this is reset to 600 further down, so it reaches 0 600 ticks
			// after the target is lost.
			if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_target) : 0) > 0) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_have_a_target,
							((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_target) : 0) - 1));
			}
			// Running stays on only while the run timer is -300 or lower. Any higher value,
			// including the resets to 0 or -175 below, switches it off on the next tick.
			if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_timer_before_start_run) : 0) > -300) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_running, false);
			}
			// Chasing a target charges the run timer downward.
			if (((entity instanceof Mob _mobT103 ? _mobT103.getTarget() : null) != null)) {
				// Charging needs three things. The timer must be above -300. The mob must not be
				// in both a down animation and a fall at once. Headroom must be either fully open
				// or solid only 3 blocks up.
				if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_timer_before_start_run) : 0) > -300)
						&& (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_down_animation) : 0) <= 0)
								|| (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == false)
						&& ((entity instanceof HuggyWuggyEntity _datEntI
								? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up)
								: false) == false
								&& (entity instanceof HuggyWuggyEntity _datEntI
										? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up)
										: false) == false
								|| (entity instanceof HuggyWuggyEntity _datEntI
										? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up)
										: false) == true
										&& (entity instanceof HuggyWuggyEntity _datEntI
												? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up)
												: false) == false)) {
					// Charge per tick is 1 if the target is not sprinting and 2 if it is. A
					// sprinting target whose persistent Jumped value is above 0 adds 7 more, for
					// 9. Starting from 0, reaching -300 takes 300, 150 or 34 ticks.
					if (!((entity instanceof Mob _mobT127 ? _mobT127.getTarget() : null).isSprinting()))
						if (entity instanceof HuggyWuggyEntity _datEntSetI)
							_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_timer_before_start_run,
									((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_timer_before_start_run) : 0) - 1));
					if (((entity instanceof Mob _mobT128 ? _mobT128.getTarget() : null).isSprinting()))
						if (entity instanceof HuggyWuggyEntity _datEntSetI)
							_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_timer_before_start_run,
									((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_timer_before_start_run) : 0) - 2));
					if ((((entity instanceof Mob _mobT133 ? _mobT133.getTarget() : null).getPersistentData().getDouble("Jumped") > 0)
							&& (((entity instanceof Mob _mobT130 ? _mobT130.getTarget() : null).isSprinting()))))
						if (entity instanceof HuggyWuggyEntity _datEntSetI)
							_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_timer_before_start_run,
									((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_timer_before_start_run) : 0) - 7));
				}
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_have_a_target, 600);
				// Once the timer is at -300 or below, running starts, under the same fall and
				// headroom rules as charging.
				if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_timer_before_start_run) : 0) <= -300)
						&& !((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_running) : false) == true)
						&& (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_down_animation) : 0) <= 0)
								|| (entity instanceof HuggyWuggyEntity _datEntI
										? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling)
										: false) == false)
						&& ((entity instanceof HuggyWuggyEntity _datEntI
								? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up)
								: false) == false
								&& (entity instanceof HuggyWuggyEntity _datEntI
										? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up)
										: false) == false
								|| (entity instanceof HuggyWuggyEntity _datEntI
										? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up)
										: false) == true
										&& (entity instanceof HuggyWuggyEntity _datEntI
												? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up)
												: false) == false))
					if (entity instanceof HuggyWuggyEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_running, true);
			}
			// Losing the target, a down animation or a fall throws away the whole charge. Running
			// then ends on the next tick through the -300 check above.
			if (!((entity instanceof Mob _mobT163 ? _mobT163.getTarget() : null) != null)
					|| ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_down_animation) : 0) > 0)
					|| (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == true) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_timer_before_start_run, 0);
			}
			// Solid blocks both 2 and 3 up pull a full charge back to -175. Running stops on the
			// next tick, and 125 units must be recharged once charging is allowed again; charging
			// is blocked while the block 2 up is solid.
			if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == true) {
				if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == true) {
					if ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_timer_before_start_run) : 0) <= -300) {
						if (entity instanceof HuggyWuggyEntity _datEntSetI)
							_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_timer_before_start_run, -175);
					}
				}
			}
			// The animation is blanked while jumpscare is between 0 and 39, and during any down
			// animation or fall.
			if (((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) >= 0)
					&& ((entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) < 40)
					|| (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_down_animation) : 0) > 0
					|| (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == true) {
				if (entity instanceof HuggyWuggyEntity _datEntInv)
					_datEntInv.setAnimation("empty");
			}
			// Light is sampled at the block at the top of the bounding box. A level of 8 or less
			// counts as dark, so 8 is dark and 9 is not.
			if (world.getMaxLocalRawBrightness(BlockPos.containing(entity.getX(), entity.getY() + (entity.getBbHeight()), entity.getZ())) <= 8) {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_is_dark_at_head, true);
			} else {
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_is_dark_at_head, false);
			}
		}
	}
}
