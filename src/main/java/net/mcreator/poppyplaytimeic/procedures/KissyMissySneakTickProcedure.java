/*
 * On every living-entity tick, and only for HuggyWuggyEntity, this samples block states in a ring
 * around the entity at several heights above its feet and picks one of three postures. Each
 * posture is written to the entity's synced data as two "solid block above" flags and an integer
 * height of 19, 39 or 29. The lowest posture also clears the running flag and may set a base
 * movement speed of 0.38. The three tests run in sequence with no else, so a later test that
 * matches overwrites what an earlier one wrote in the same tick. Whenever a test matches and the
 * mob has a target and may move, it also re-issues a path to the target's current position.
 */
package net.mcreator.poppyplaytimeic.procedures;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KissyMissySneakTickProcedure {
	/**
	 * Receives the tick of every living entity, not only HuggyWuggyEntity; the type filtering
	 * happens inside execute.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Passes the entity's own level as the world, so every block lookup below reads the level
		// the entity is currently in.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers outside the event bus; it runs the same posture logic with no event
	 * attached.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// The private execute never reads its event argument, so passing null here gives the same
		// result as a tick event would.
		execute(null, world, entity);
	}

	/**
	 * Each block sample takes the entity's exact double position plus an offset and rounds it down
	 * to the containing block. The entity's fractional position therefore decides which
	 * neighbouring blocks are read. Entities that are not HuggyWuggyEntity pass through without
	 * any world lookup or data write.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity, which only the public overload can supply, returns before any world
		// access.
		if (entity == null)
			return;
		// VentSneakY and DuskSneakY are the heights above the entity's Y for the two main sample
		// rows; they stay 0 unless the HuggyWuggyEntity branch sets them.
		double VentSneakY = 0;
		double DuskSneakY = 0;
		// Horizontal offsets for the ring of samples: the centre column, four diagonals at (±1.4,
		// ±1.4) and four sides at ±1.4 along one axis.
		double X = 0;
		double Z = 0;
		// The negative offsets are symmetric about the entity's exact position, not about its
		// block, so the two sides can reach different block distances.
		double NegativeX = 0;
		double NegativeZ = 0;
		double VentVectorX = 0;
		double VentVectorZ = 0;
		double RunningVectorX = 0;
		double RunningVectorZ = 0;
		double movement_speed = 0;
		// Each subtract number n is used as DuskSneakY - (n - 0.5) or VentSneakY - (n - 0.5) to
		// reach lower sample rows; the worked heights follow below.
		double subtract_number_id_1 = 0;
		double subtract_number_id_2 = 0;
		double subtract_number_id_3 = 0;
		double subtract_number_id_4 = 0;
		double subtract_number_id_5 = 0;
		// Everything from here on applies only to HuggyWuggyEntity, whose synced data keys are the
		// ones written further down.
		if (entity instanceof HuggyWuggyEntity) {
			// Worked example: with the entity at Y = 64.0, the VentSneakY row samples Y 66.5,
			// which is inside block 66, and the DuskSneakY row samples 67.5, block 67.
			VentSneakY = 2.5;
			DuskSneakY = 3.5;
			// Worked offsets: at X = 10.3 the +1.4 sample is 11.7, block 11, one over, and the
			// -1.4 sample is 8.9, block 8, two back. At X = 10.7 they become 12.1, block 12, and
			// 9.3, block 9.
			X = 1.4;
			Z = 1.4;
			NegativeX = -1.4;
			NegativeZ = -1.4;
			VentVectorX = entity.m_20184_().m_7096_() * 1.5;
			VentVectorZ = entity.m_20184_().m_7094_() * 1.5;
			// subtract_number_id_1 gives VentSneakY - 0.5 = 2.0 above the feet. Only the
			// medium-crouch test reads this row, and only for the +Z side.
			subtract_number_id_1 = 1;
			subtract_number_id_2 = 2;
			// With DuskSneakY = 3.5 the derived rows are: id_2 gives 3.5 - 1.5 = 2.0, id_3 gives
			// 3.5 - 2.0 = 1.5, id_4 gives 3.5 - 3.0 = 0.5, and id_5 gives 3.5 - 1.0 = 2.5 above
			// the feet. At Y = 64.0 these land in blocks 66, 65, 64 and 66.
			subtract_number_id_3 = 2.5;
			subtract_number_id_4 = 3.5;
			subtract_number_id_5 = 1.5;
			// Solid blocks at vent height around the entity: lowest crouch
			if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + VentSneakY, entity.m_20189_())).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + VentSneakY, entity.m_20189_() + Z)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + VentSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + VentSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + VentSneakY, entity.m_20189_() + Z)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + VentSneakY, entity.m_20189_())).m_60815_()
					|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
							&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_())).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_())
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + VentSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
					|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
							&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_())
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + VentSneakY, entity.m_20189_())).m_60815_()
					|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
							&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_())).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_())
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + VentSneakY, entity.m_20189_() + Z)).m_60815_()
					|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_() + Z)).m_60815_()
							&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + Z)).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_() + Z)).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + Z)).m_60815_())) {
				// Reached when any of the nine columns is solid at +2.5. It is also reached when a
				// side column (+X, -Z, -X or +Z) is solid at +3.5 and +0.5 while clear at +1.5 and
				// +2.5. The +X column at +2.5 is tested twice, once on its own and once inside its
				// compound clause.
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up, true);
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up, true);
				// 19 is the lowest of the three height values this method writes: 19 here, 29 for
				// the medium posture and 39 for full height.
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_height, (int) 19);
				// Running is cleared before the full-height test further down reads it. If that
				// test also passes in this tick, it therefore sees running as false and writes 39
				// over this 19.
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(HuggyWuggyEntity.DATA_running, false);
				// The 0.38 base speed is written only when can_move is true and both falling and
				// falled are false. A false value for any of them skips the write. The other two
				// postures leave the base speed as it is, so it stays at 0.38 through later
				// posture changes made here.
				if ((((entity instanceof HuggyWuggyEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(HuggyWuggyEntity.DATA_can_move)) == true))) {
					if ((((entity instanceof HuggyWuggyEntity _datEntL1 && _datEntL1.m_20088_().m_135370_(HuggyWuggyEntity.DATA_falling)) == false))) {
						if ((((entity instanceof HuggyWuggyEntity _datEntL2 && _datEntL2.m_20088_().m_135370_(HuggyWuggyEntity.DATA_falled)) == false))) {
							// Checks that the attribute map holds movement speed before fetching
							// that attribute and setting its base value. An entity without it gets
							// no speed write.
							if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
								_livEnt.m_21051_(Attributes.f_22279_).m_22100_(0.38);
						}
					}
				}
				// The target is read fresh on every tick. With no target, or for an entity that is
				// not a Mob, the path step is skipped and navigation is left untouched by this
				// method.
				if (!((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) == null)) {
					// can_move gates only the path step. The posture data above are written even
					// when can_move is false.
					if (((entity instanceof HuggyWuggyEntity _datEntL3 && _datEntL3.m_20088_().m_135370_(HuggyWuggyEntity.DATA_can_move)) == true)) {
						// Paths toward the target's current X, Y and Z with a speed modifier of 1.
						// It is re-issued on every tick this posture matches, so the path keeps
						// following a moving target.
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_(), 1);
					}
				}
			}
			// Nothing solid above at either height on the diagonals and centre: full height
			if (!(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + VentSneakY, entity.m_20189_())).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY, entity.m_20189_() + Z)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + VentSneakY, entity.m_20189_() + Z)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + VentSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + VentSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY, entity.m_20189_() + Z)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + VentSneakY, entity.m_20189_() + Z)).m_60815_())) {
				// Reached only when the centre column and all four diagonals are clear at both
				// +2.5 and +3.5. Each side column must then match one of seven patterns across
				// rows +3.5, +2.5, +2.0, +1.5 and +0.5, and && binds tighter than ||, so the first
				// pattern is "+3.5 and +2.5 both clear". Example: in open air every side is clear
				// at both rows, so all four sides pass and the full posture applies.
				if ((!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
						&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + VentSneakY, entity.m_20189_())).m_60815_()
						|| (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.m_20189_())).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_()
								&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_())
						|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.m_20189_())).m_60815_()
								&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_())
						|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_()
								&& (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_())).m_60815_()
										|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_()))
						|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
								&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_())).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_())
						|| (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
								&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_())).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_())
						|| (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_())).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_()))
						&& (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
								&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + VentSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
								|| (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
										&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_())
								|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
										&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_())
								|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
										&& (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
												|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()))
								|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
										&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_())
								|| (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
										&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_())
								|| (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()))
						&& (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
								&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + VentSneakY, entity.m_20189_())).m_60815_()
								|| (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.m_20189_())).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_()
										&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_())
								|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.m_20189_())).m_60815_()
										&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_())
								|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_()
										&& (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_())).m_60815_()
												|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_()))
								|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
										&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_())).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_())
								|| (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
										&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_())).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_())
								|| (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_())).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_()))
						&& (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_() + Z)).m_60815_()
								&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + VentSneakY, entity.m_20189_() + Z)).m_60815_()
								|| (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.m_20189_() + Z)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + Z)).m_60815_()
										&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + Z)).m_60815_())
								|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.m_20189_() + Z)).m_60815_()
										&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + Z)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + Z)).m_60815_())
								|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_() + Z)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + Z)).m_60815_()
										&& (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_() + Z)).m_60815_()
												|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + Z)).m_60815_()))
								|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_() + Z)).m_60815_()
										&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + Z)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_() + Z)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + Z)).m_60815_())
								|| (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_() + Z)).m_60815_()
										&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + Z)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_() + Z)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + Z)).m_60815_())
								|| (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_() + Z)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + Z)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.m_20189_() + Z)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + Z)).m_60815_()))) {
					// This can pass in the same tick as the lowest posture. Example: if only the
					// +X column is solid at +0.5, +2.5 and +3.5, the first test passes on +X at
					// +2.5. This test also passes, through the fourth +X pattern, so the cleared
					// flags and height 39 win.
					if (entity instanceof HuggyWuggyEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up, false);
					if (entity instanceof HuggyWuggyEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up, false);
					// Height 39 is written only while running is not true. Otherwise the height
					// keeps the value it had before this block, while the two flags above are
					// still cleared.
					if (!(((entity instanceof HuggyWuggyEntity _datEntL4 && _datEntL4.m_20088_().m_135370_(HuggyWuggyEntity.DATA_running)) == true))) {
						if (entity instanceof HuggyWuggyEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_height, (int) 39);
					}
					// Same target-following step as in the lowest posture, so a full-height mob
					// also re-paths toward its target on every matching tick.
					if (!((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) == null)) {
						if (((entity instanceof HuggyWuggyEntity _datEntL5 && _datEntL5.m_20088_().m_135370_(HuggyWuggyEntity.DATA_can_move)) == true)) {
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_(), 1);
						}
					}
				}
			}
			// Vent height is clear but something solid sits at the higher level: medium crouch
			if (!(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + VentSneakY, entity.m_20189_())).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + VentSneakY, entity.m_20189_() + Z)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + VentSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + VentSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + VentSneakY, entity.m_20189_() + Z)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + VentSneakY, entity.m_20189_())).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + VentSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + VentSneakY, entity.m_20189_())).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + VentSneakY, entity.m_20189_() + Z)).m_60815_()
					|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + VentSneakY - (subtract_number_id_1 - 0.5), entity.m_20189_() + Z)).m_60815_())
					&& (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
							|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY, entity.m_20189_() + Z)).m_60815_()
							|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
							|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
							|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY, entity.m_20189_() + Z)).m_60815_()
							|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
									&& (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.m_20189_())).m_60815_()
											&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_()
											&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + X, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_())
							|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_() + NegativeZ)).m_60815_()
									&& (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
											&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_()
											&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + NegativeZ)).m_60815_())
							|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY, entity.m_20189_())).m_60815_()
									&& (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.m_20189_())).m_60815_()
											&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_())).m_60815_()
											&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + NegativeX, entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_())).m_60815_())
							|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY, entity.m_20189_() + Z)).m_60815_()
									&& (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.m_20189_() + Z)).m_60815_()
											&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.m_20189_() + Z)).m_60815_()
											&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.m_20189_() + Z)).m_60815_()))) {
				// Reached when all nine columns are clear at +2.5 and the +Z column is clear at
				// +2.0. In addition, either the centre or a diagonal must be solid at +3.5, or a
				// side column must be solid at +3.5 with +2.0, +1.5 and +0.5 all clear. This test
				// and the full-height test cannot both pass: that test requires a clear centre and
				// clear diagonals, and each of its seven side patterns contradicts the side case
				// here. It can still follow the lowest posture in the same tick, for example with
				// +X solid at +3.5 and +0.5 and the centre solid at +3.5, and then 29 overwrites
				// 19.
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up, true);
				// In the medium posture only the three-block flag stays set and the two-block flag
				// is cleared.
				if (entity instanceof HuggyWuggyEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up, false);
				// Unlike the full-height posture, 29 is written whether or not running is set.
				// Running itself and the base speed are left unchanged by this posture.
				if (entity instanceof HuggyWuggyEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuggyWuggyEntity.DATA_height, (int) 29);
				// Same target check as the other two postures; without a target, navigation is not
				// touched here.
				if (!((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) == null)) {
					if (((entity instanceof HuggyWuggyEntity _datEntL6 && _datEntL6.m_20088_().m_135370_(HuggyWuggyEntity.DATA_can_move)) == true)) {
						// Re-paths to the target's current position at speed modifier 1 on each
						// tick this medium posture matches.
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_(), 1);
					}
				}
			}
		}
	}
}
