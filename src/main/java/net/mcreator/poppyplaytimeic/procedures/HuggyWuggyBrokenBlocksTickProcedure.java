/*
 * Runs on each entity tick and, for a live HuggyWuggyEntity, breaks blocks in the direction it is
 * looking and heading. When it is chasing and a block tagged neoforge:canbreak1 lies just ahead,
 * and its synced state allows it, it starts an attack. The attack sets its attack counters, queues
 * damage to nearby entities, and queues a persistent-data flag. On a later tick that flag makes
 * the block-destroying pass run once and then clears it. Separately, while running, or with solid
 * blocks both two and three above, it destroys glass and glass panes around its predicted position
 * without drops.
 */
package net.mcreator.poppyplaytimeic.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimeic.PoppyPlaytimeIcMod;
import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class HuggyWuggyBrokenBlocksTickProcedure {
	/**
	 * Fires before every entity's tick, not only this mob's, so the type check inside filters out
	 * all other entities.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point without an event, for callers that have a world and entity but no tick event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean attack2 = false;
		double y = 0;
		double v1 = 0;
		double v2 = 0;
		double v3 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		String tag = "";
		// Dead or non-Huggy entities skip everything below, including the flag-driven destruction,
		// so a set break_block_attack flag waits until the entity is alive again.
		if (entity instanceof HuggyWuggyEntity _datEntL0 && _datEntL0.isAlive()) {
			tag = "neoforge:canbreak1";
			y = 1;
			// Dividing v1, v2 and v3 by 1000 gives look-vector scales of 0.5, 1 and 1.5. With x =
			// 10.0, delta x = 0.2 and look x = 1, the three probes sit at 10.7, 11.2 and 11.7,
			// which fall in block columns 10, 11 and 11.
			v1 = 500;
			v2 = 1000;
			v3 = 1500;
			// breakable blocks 0.5, 1 and 1.5 look-lengths ahead, one block above the feet
			if (((entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null) != null || (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_pathtrace_to_player_witkhelpentity) : 0) > 0)
					&& (world.getBlockState(BlockPos
							.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v1 / 1000), entity.getY() + y,
									entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v1 / 1000)))
							.is(BlockTags.create(ResourceLocation.parse((tag.toLowerCase(java.util.Locale.ENGLISH)))))
							|| world.getBlockState(BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v2 / 1000), entity.getY() + y,
									entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v2 / 1000)))
									.is(BlockTags.create(ResourceLocation.parse((tag.toLowerCase(java.util.Locale.ENGLISH)))))
							|| world.getBlockState(BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v3 / 1000), entity.getY() + y,
									entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v3 / 1000)))
									.is(BlockTags.create(ResourceLocation.parse((tag.toLowerCase(java.util.Locale.ENGLISH)))))))
				attack2 = true;
			if (attack2) {
				// Every listed state must be idle for the attack to start: not falling or fallen,
				// all fall and down counters at zero or below, and can_attack at zero or below. It
				// also needs jumpscare strictly below zero and not running. The solid-block pair
				// only blocks the attack when both flags are true, which is the case the glass
				// pass further down handles instead.
				if ((entity instanceof HuggyWuggyEntity _datEntZ ? _datEntZ.getEntityData().get(HuggyWuggyEntity.DATA_falling) : false) == false
						&& (entity instanceof HuggyWuggyEntity _datEntZ ? _datEntZ.getEntityData().get(HuggyWuggyEntity.DATA_falled) : false) == false
						&& (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falling_number) : 0) <= 0
						&& (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_falled_number) : 0) <= 0
						&& (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_down_animation) : 0) <= 0
						&& ((entity instanceof HuggyWuggyEntity _datEntZ ? _datEntZ.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) != true
								|| (entity instanceof HuggyWuggyEntity _datEntZ ? _datEntZ.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) != true)
						&& (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_can_attack) : 0) <= 0
						&& (entity instanceof HuggyWuggyEntity _datEntI ? _datEntI.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare) : 0) < 0
						&& (entity instanceof HuggyWuggyEntity _datEntZ ? _datEntZ.getEntityData().get(HuggyWuggyEntity.DATA_running) : false) == false) {
					attack2 = true;
					// A positive can_attack makes the gate above fail on later ticks, so an attack
					// cannot restart while it stays above zero.
					if (entity instanceof HuggyWuggyEntity _datEntI)
						_datEntI.getEntityData().set(HuggyWuggyEntity.DATA_can_attack, 22);
					if (entity instanceof HuggyWuggyEntity _datEntI)
						_datEntI.getEntityData().set(HuggyWuggyEntity.DATA_attack_animation_play, 18);
					// The destruction pass further down runs only once this queued flag has been
					// set, so blocks break after the same delay of 7 as the damage below.
					PoppyPlaytimeIcMod.queueServerWork(7, () -> {
						entity.getPersistentData().putBoolean("break_block_attack", (true));
					});
					{
						// The centre is 1.75 above the feet, and inflating a zero-size box by 1.75
						// gives a 3.5-wide cube. It reaches from the feet up to 3.5 above them.
						Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 1.75), entity.getZ());
						// Sorting by squared distance only changes the order in which hits are
						// queued; every entity in the box is hit.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.75), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
							}
						}.compareDistOf(_center.x, _center.y, _center.z)).toList();
						for (Entity entityiterator : _entfound) {
							// The attacker is inside its own search box, so it is excluded here to
							// avoid hurting itself.
							if (!(entity == entityiterator)) {
								PoppyPlaytimeIcMod.queueServerWork(7, () -> {
									// The lambda captures world and the found entity, and builds
									// the damage source when the queued work runs. It uses the
									// mob-attack type with this Huggy as the attacker, for 15
									// damage.
									entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MOB_ATTACK), entity), 15);
								});
							}
						}
					}
				}
				// Cleared so the detection result never carries into the next tick.
				attack2 = false;
			}
			if (entity.getPersistentData().getBoolean("break_block_attack") == true) {
				// Three passes with y at 1, 2 and 3 cover the heights one to three blocks above
				// the feet at all three look distances. Each pass also checks the feet level.
				for (int index0 = 0; index0 < 3; index0++) {
					if (world.getBlockState(BlockPos
							.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v1 / 1000), entity.getY() + y,
									entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v1 / 1000)))
							.is(BlockTags.create(ResourceLocation.parse((tag.toLowerCase(java.util.Locale.ENGLISH)))))) {
						// Passing false destroys the block without dropping items. The position is
						// recomputed from live motion and look, so it matches the one just tested.
						world.destroyBlock(
								BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v1 / 1000), entity.getY() + y,
										entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v1 / 1000)),
								false);
					}
					if (world.getBlockState(BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v2 / 1000), entity.getY() + y,
							entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v2 / 1000)))
							.is(BlockTags.create(ResourceLocation.parse((tag.toLowerCase(java.util.Locale.ENGLISH)))))) {
						world.destroyBlock(
								BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v2 / 1000), entity.getY() + y,
										entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v2 / 1000)),
								false);
					}
					if (world.getBlockState(BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v3 / 1000), entity.getY() + y,
							entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v3 / 1000)))
							.is(BlockTags.create(ResourceLocation.parse((tag.toLowerCase(java.util.Locale.ENGLISH)))))) {
						world.destroyBlock(
								BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v3 / 1000), entity.getY() + y,
										entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v3 / 1000)),
								false);
					}
					// The feet-level probes use entity.getY() with no y offset, so every pass
					// checks the same three blocks again. Once such a block is destroyed it
					// normally no longer carries the tag.
					if (world.getBlockState(BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v1 / 1000), entity.getY(),
							entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v1 / 1000)))
							.is(BlockTags.create(ResourceLocation.parse((tag.toLowerCase(java.util.Locale.ENGLISH)))))) {
						world.destroyBlock(BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v1 / 1000), entity.getY(),
										entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v1 / 1000)),
								false);
					}
					if (world.getBlockState(BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v2 / 1000), entity.getY(),
							entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v2 / 1000)))
							.is(BlockTags.create(ResourceLocation.parse((tag.toLowerCase(java.util.Locale.ENGLISH)))))) {
						world.destroyBlock(BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v2 / 1000), entity.getY(),
										entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v2 / 1000)),
								false);
					}
					if (world.getBlockState(BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v3 / 1000), entity.getY(),
							entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v3 / 1000)))
							.is(BlockTags.create(ResourceLocation.parse((tag.toLowerCase(java.util.Locale.ENGLISH)))))) {
						world.destroyBlock(BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * (v3 / 1000), entity.getY(),
										entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * (v3 / 1000)),
								false);
					}
					// Raising y moves the next pass one block higher. y is not read again after
					// this loop.
					y = y + 1;
				}
				// Clearing the flag makes one queued trigger produce exactly one destruction pass.
				entity.getPersistentData().putBoolean("break_block_attack", (false));
			}
			// while running, smash glass in a 3x3x3 area around the look direction
			if ((entity instanceof HuggyWuggyEntity _datEntZ ? _datEntZ.getEntityData().get(HuggyWuggyEntity.DATA_running) : false) == true) {
				// x2 and z2 step through -1, 0 and 1 and multiply the look vector's x and z parts;
				// y2 steps through 0, 1 and 2. With a look of (0.6, 0, 0.8), x2 = -1 and z2 = 1
				// give an offset of (-0.6, +0.8) from the position plus motion.
				x2 = -1;
				for (int index1 = 0; index1 < 3; index1++) {
					y2 = 0;
					for (int index2 = 0; index2 < 3; index2++) {
						z2 = -1;
						for (int index3 = 0; index3 < 3; index3++) {
							// Glass is checked first. If it was destroyed, the following pane test
							// reads the now-replaced state at the same position.
							if (world.getBlockState(BlockPos
									.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * x2, entity.getY() + y2,
											entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * z2))
									.is(BlockTags.create(ResourceLocation.parse("forge:glass")))) {
								world.destroyBlock(
										BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * x2, entity.getY() + y2,
												entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * z2),
										false);
							}
							if (world.getBlockState(BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * x2,
									entity.getY() + y2, entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * z2))
									.is(BlockTags.create(ResourceLocation.parse("forge:glass_panes")))) {
								world.destroyBlock(
										BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * x2, entity.getY() + y2,
												entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * z2),
										false);
							}
							z2 = z2 + 1;
						}
						y2 = y2 + 1;
					}
					x2 = x2 + 1;
				}
			}
			// with solid blocks above, smash glass in a 3x2x3 area around the look direction
			if ((entity instanceof HuggyWuggyEntity _datEntZ ? _datEntZ.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up) : false) == true
					&& (entity instanceof HuggyWuggyEntity _datEntZ ? _datEntZ.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up) : false) == true) {
				// Same sweep as the running case, but y2 only takes 0 and 1, so it reaches one
				// block above the feet instead of two.
				x2 = -1;
				for (int index4 = 0; index4 < 3; index4++) {
					y2 = 0;
					for (int index5 = 0; index5 < 2; index5++) {
						z2 = -1;
						for (int index6 = 0; index6 < 3; index6++) {
							if (world.getBlockState(BlockPos
									.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * x2, entity.getY() + y2,
											entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * z2))
									.is(BlockTags.create(ResourceLocation.parse("forge:glass")))) {
								world.destroyBlock(
										BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * x2, entity.getY() + y2,
												entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * z2),
										false);
							}
							if (world.getBlockState(BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * x2,
									entity.getY() + y2, entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * z2))
									.is(BlockTags.create(ResourceLocation.parse("forge:glass_panes")))) {
								world.destroyBlock(
										BlockPos.containing(entity.getX() + entity.getDeltaMovement().x() + entity.getLookAngle().x * x2, entity.getY() + y2,
												entity.getZ() + entity.getDeltaMovement().z() + entity.getLookAngle().z * z2),
										false);
							}
							z2 = z2 + 1;
						}
						y2 = y2 + 1;
					}
					x2 = x2 + 1;
				}
			}
		}
	}
}
