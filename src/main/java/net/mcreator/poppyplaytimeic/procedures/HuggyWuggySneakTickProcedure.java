/*
 * Runs on every entity tick and, for Huggy Wuggy entities only, classifies how much open space
 * lies above and around the entity by testing whether blocks occlude (BlockState.canOcclude) at
 * five heights over a 3x3 pattern of columns spaced 1.4 blocks apart. Three separate tests run in
 * sequence, each tied to a clearance case, and each writes two boolean flags and an integer height
 * into the entity's synced data. The first case also clears the running flag and may set the
 * movement speed of a linked entity, whose UUID string is stored on the Huggy Wuggy. In all three
 * cases, when the Huggy Wuggy has a target and can_move is true, that linked entity is told to
 * path to the target. Because the tests are not chained with else, a later matching test
 * overwrites an earlier one's writes, and when none match the stored values stay as they were.
 */
package net.mcreator.poppyplaytimeic.procedures;

import java.util.UUID;
import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class HuggyWuggySneakTickProcedure {
    /**
     * EntityTickEvent.Pre is posted for every ticking entity of every type, so this handler runs
     * far more often than for Huggy Wuggy alone and execute has to filter by type itself before
     * doing any block lookups.
     */
    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Pre event) {
        // The level is taken from the entity, so every block probe reads the dimension the entity
        // is currently in; the event object is passed along only to match the private signature
        // and is never read there.
        execute(event, event.getEntity().level(), event.getEntity());
    }

    /**
     * Lets other code run the same check outside the tick event; it behaves exactly like a tick,
     * because the event argument is ignored by the private method.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    /**
     * Has no result; all of its effects are writes to the Huggy Wuggy's entity data, one attribute
     * change on the linked entity and navigation calls on the linked entity, all chosen from which
     * block probes occlude.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        // A null entity is ignored so the public overload can be handed whatever a caller has; a
        // non-null entity of any other type falls through the instanceof check below and nothing
        // is read or written.
        if (entity == null)
            return;
        // All offsets start at zero and only get real values inside the HuggyWuggyEntity branch,
        // which is also the only place any of them are read.
        double Z = 0;
        double VentSneakY = 0;
        double DuskSneakY = 0;
        double X = 0;
        double NegativeZ = 0;
        double NegativeX = 0;
        // The subtract_number values are only ever used through DuskSneakY - (n - 0.5) or
        // VentSneakY - (n - 0.5), so each one matters only as the probe height that formula
        // yields, worked out where each is assigned.
        double subtract_number_id_1 = 0;
        double subtract_number_id_2 = 0;
        double subtract_number_id_3 = 0;
        double subtract_number_id_4 = 0;
        double subtract_number_id_5 = 0;
        // Every later instanceof HuggyWuggyEntity test sits inside this branch, so those tests
        // always succeed here and their fallback values are never used on this path.
        if (entity instanceof HuggyWuggyEntity) {
            // Heights above the entity and horizontal offsets around it that are checked for solid blocks
            VentSneakY = 2.5;
            // BlockPos.containing floors each coordinate, so at Y = 64.0 this 3.5 height probes
            // block row 67 and the 2.5 height probes row 66; at Y = 64.7 they become rows 68 and
            // 67. The two heights are one block apart at any Y.
            DuskSneakY = 3.5;
            // A reach of 1.4 lands either in the neighbouring block or the one after it: at X =
            // 10.5 the probe is at 11.9, block 11, but at X = 10.8 it is at 12.2, block 12, while
            // the negative side at 10.8 gives 9.4, block 9. So the probed ring shifts as the
            // entity moves inside its block.
            X = 1.4;
            Z = 1.4;
            // Mirroring the offsets gives eight columns around the entity: four diagonal columns
            // using both offsets and four cardinal columns where one axis stays at the entity's
            // own coordinate; with the centre column that makes nine.
            NegativeX = X * -1;
            NegativeZ = Z * -1;
            // Only used as VentSneakY - (1 - 0.5) = 2.0, the extra low probe in the third test's
            // +Z column.
            subtract_number_id_1 = 1;
            // DuskSneakY - (2 - 0.5) = 2.0 above the feet. The five heights in use are 0.5, 1.5,
            // 2.0, 2.5 and 3.5, and the 2.0 probe shares a block with the 1.5 probe when Y's
            // fractional part is at least 0.5 (64.5 gives 66 for both) and with the 2.5 probe
            // otherwise (64.4 gives 66 for both).
            subtract_number_id_2 = 2;
            // DuskSneakY - (3.5 - 0.5) = 0.5 above the feet, the lowest probe; at Y = 64.0 that is
            // row 64, the block at the entity's feet level.
            subtract_number_id_4 = 3.5;
            // DuskSneakY - (2.5 - 0.5) = 1.5 above the feet; the ids are not in height order,
            // since id_3 probes 1.5 up while id_4 probes 0.5 up.
            subtract_number_id_3 = 2.5;
            // DuskSneakY - (1.5 - 0.5) = 2.5 above the feet, the same height as VentSneakY, so in
            // the cardinal columns the 2.5 probe appears under both names.
            subtract_number_id_5 = 1.5;
            // First test, the tightest clearance; solid here means canOcclude is true. It matches
            // when any of the nine columns occludes 2.5 above the feet, or when a cardinal column
            // occludes at 3.5 and 0.5 while being clear at 2.5 and 1.5. Since && binds tighter
            // than ||, each four-probe group is one alternative, and it only decides the result
            // when that column's 2.5 probe is clear. Example: at Y = 64.0 a stone block in row 66
            // straight above matches on the first probe, and the remaining probes are skipped by
            // short-circuiting.
            if ((world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + VentSneakY, entity.getZ())).canOcclude())
                    || (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + VentSneakY, entity.getZ() + Z)).canOcclude())
                    || (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + VentSneakY, entity.getZ() + NegativeZ)).canOcclude())
                    || (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + VentSneakY, entity.getZ() + NegativeZ)).canOcclude())
                    || (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + VentSneakY, entity.getZ() + Z)).canOcclude())
                    || (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + VentSneakY, entity.getZ())).canOcclude())
                    || (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                            && (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                            && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ())).canOcclude())
                            && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude())
                    || (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + VentSneakY, entity.getZ() + NegativeZ)).canOcclude())
                    || (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ() + NegativeZ)).canOcclude())
                            && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                            && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                            && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                    || (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + VentSneakY, entity.getZ())).canOcclude())
                    || (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                            && (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                            && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ())).canOcclude())
                            && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude())
                    || (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + VentSneakY, entity.getZ() + Z)).canOcclude())
                    || (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ() + Z)).canOcclude())
                            && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + Z)).canOcclude())
                            && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ() + Z)).canOcclude())
                            && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + Z)).canOcclude())) {
                // Both clearance flags go true here; these are synced-data writes, so they persist
                // on the entity until a later branch or a later tick writes them again.
                if (entity instanceof HuggyWuggyEntity _datEntSetB)
                    _datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up, true);
                if (entity instanceof HuggyWuggyEntity _datEntSetB)
                    _datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up, true);
                // 19 is the smallest of the three height values this class writes (19, 29, 39),
                // paired with the tightest clearance.
                if (entity instanceof HuggyWuggyEntity _datEntSetI)
                    _datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_height, 19);
                // Only this branch changes running, and only ever to false; the second branch
                // reads running to decide whether to write its height.
                if (entity instanceof HuggyWuggyEntity _datEntSetB)
                    _datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_running, false);
                // The speed change needs can_move true, falling false and falled false. Each read
                // falls back to false when the value is not a Boolean, so a missing can_move
                // blocks the change while a missing falling or falled lets it through.
                if ((((entity instanceof HuggyWuggyEntity _datEntL)
                        && _datEntL.getEntityData().get(HuggyWuggyEntity.DATA_can_move) instanceof Boolean _boolParam ? _boolParam : false)) == true) {
                    // Compared with == false, so only a stored false passes; any non-Boolean value
                    // was already turned into false by the fallback.
                    if ((((entity instanceof HuggyWuggyEntity _datEntL)
                            && _datEntL.getEntityData().get(HuggyWuggyEntity.DATA_falling) instanceof Boolean _boolParam ? _boolParam : false)) == false) {
                        // Same kind of check as above written with !, so a fallback false on
                        // falled also lets the speed change proceed.
                        if (!(((entity instanceof HuggyWuggyEntity _datEntL)
                                && _datEntL.getEntityData().get(HuggyWuggyEntity.DATA_falled) instanceof Boolean _boolParam ? _boolParam : false))) {
                            // Resolves the UUID string in DATA_HuggyWuggyMovementEntityUUID to a
                            // live entity. The level must be a ServerLevel, so on the client this
                            // always yields null, and a string that UUID.fromString cannot parse
                            // throws and is turned into null. This result only serves as a null
                            // check; the same lookup is built and run again just below.
                            if (new BiFunction<LevelAccessor, String, Entity>() {
                                @Override
                                public Entity apply(LevelAccessor levelAccessor, String uuid) {
                                    // ServerLevel.getEntity only searches that one level, so a
                                    // linked entity in another dimension is not found and the
                                    // steps that depend on it are skipped.
                                    if (levelAccessor instanceof ServerLevel serverLevel)
                                        try {
                                            // UUID.fromString throws IllegalArgumentException for
                                            // a malformed string; the catch takes any Exception,
                                            // so every lookup failure becomes a null result
                                            // instead of an error inside the tick.
                                            return serverLevel.getEntity(UUID.fromString(uuid));
                                        } catch (Exception e) {
                                            return null;
                                        }
                                    // Reached for any level that is not a ServerLevel, which is
                                    // why the attribute and navigation steps never run on the
                                    // client side.
                                    return null;
                                }
                            }.apply(world,
                                    (entity instanceof HuggyWuggyEntity _datEntGetStrS ? _datEntGetStrS.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID) : "")) != null) {
                                // Second, independent lookup of the same UUID, this time to bind
                                // the result as a LivingEntity; a match that is not living skips
                                // the speed change even though the null check above passed.
                                if (new BiFunction<LevelAccessor, String, Entity>() {
                                    @Override
                                    public Entity apply(LevelAccessor levelAccessor, String uuid) {
                                        if (levelAccessor instanceof ServerLevel serverLevel)
                                            try {
                                                return serverLevel.getEntity(UUID.fromString(uuid));
                                            } catch (Exception e) {
                                                return null;
                                            }
                                        return null;
                                    }
                                }.apply(world, (entity instanceof HuggyWuggyEntity _datEntGetStrSF
                                        ? _datEntGetStrSF.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID)
                                        : "")) instanceof LivingEntity _livEnt) {
                                    // Sets the base value, not the final value, so any modifiers
                                    // on the attribute still apply on top of 0.38. The
                                    // hasAttribute guard keeps getAttribute from returning null.
                                    // Nothing in this class sets the speed back to another value.
                                    if (_livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
                                        _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.38);
                                }
                            }
                        }
                    }
                }
                // Navigation only starts when the Huggy Wuggy itself has a target; the target is
                // read again for each coordinate below, and this non-null check is what those
                // three reads rely on.
                if ((entity instanceof Mob _entity ? _entity.getTarget() : null) != null) {
                    // Unlike the speed change, navigation ignores falling and falled and only
                    // needs can_move.
                    if ((((entity instanceof HuggyWuggyEntity _datEntL)
                            && _datEntL.getEntityData().get(HuggyWuggyEntity.DATA_can_move) instanceof Boolean _boolParam ? _boolParam : false)) == true) {
                        // The linked entity, not the Huggy Wuggy, is the one sent toward the
                        // target; it has to resolve here and then be a Mob to have a
                        // PathNavigation.
                        if (new BiFunction<LevelAccessor, String, Entity>() {
                            @Override
                            public Entity apply(LevelAccessor levelAccessor, String uuid) {
                                if (levelAccessor instanceof ServerLevel serverLevel)
                                    try {
                                        return serverLevel.getEntity(UUID.fromString(uuid));
                                    } catch (Exception e) {
                                        return null;
                                    }
                                return null;
                            }
                        }.apply(world, (entity instanceof HuggyWuggyEntity _datEntGetStrS ? _datEntGetStrS.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID) : ""))
                                != null) {
                            // moveTo with a speed modifier of 1 asks the linked mob to path to the
                            // target's current position; it is called again on each tick this
                            // branch matches, so the destination follows a moving target. Its
                            // boolean result, whether a path was found, is ignored.
                            if (new BiFunction<LevelAccessor, String, Entity>() {
                                @Override
                                public Entity apply(LevelAccessor levelAccessor, String uuid) {
                                    if (levelAccessor instanceof ServerLevel serverLevel)
                                        try {
                                            return serverLevel.getEntity(UUID.fromString(uuid));
                                        } catch (Exception e) {
                                            return null;
                                        }
                                    return null;
                                }
                            }.apply(world, (entity instanceof HuggyWuggyEntity _datEntGetStrR ? _datEntGetStrR.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID) : ""))
                                    instanceof Mob _mobEnt)
                                _mobEnt.getNavigation().moveTo((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(),
                                        (entity instanceof Mob _entity ? _entity.getTarget() : null).getY(),
                                        (entity instanceof Mob _entity ? _entity.getTarget() : null).getZ(), 1);
                        }
                    }
                }
            }
            // Second test, the most open case: the centre and four diagonal columns must be clear
            // at 2.5 and 3.5, and every cardinal column must fit one of these: clear at 3.5 and
            // 2.5; clear at 2.0, solid at 1.5, clear at 0.5; solid at 2.0, clear at 1.5, solid at
            // 0.5; solid at both 2.5 and 1.5 whatever 3.5 and 0.5 are; or solid at 3.5 and 0.5
            // with 2.5 or 1.5 solid. Example at Y = 64.0: air in rows 66 and 67 over all nine
            // columns matches through the first pattern in each cardinal column.
            if ((!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + VentSneakY, entity.getZ())).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY, entity.getZ() + Z)).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + VentSneakY, entity.getZ() + Z)).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY, entity.getZ() + NegativeZ)).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + VentSneakY, entity.getZ() + NegativeZ)).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY, entity.getZ() + NegativeZ)).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + VentSneakY, entity.getZ() + NegativeZ)).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY, entity.getZ() + Z)).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + VentSneakY, entity.getZ() + Z)).canOcclude())
                    && ((!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                            && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + VentSneakY, entity.getZ())).canOcclude())
                            || (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.getZ())).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                                    && ((world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ())).canOcclude())
                                            || (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude()))
                            || (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude())
                            || (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude())
                            || (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude()))
                    && ((!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ() + NegativeZ)).canOcclude())
                            && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + VentSneakY, entity.getZ() + NegativeZ)).canOcclude())
                            || (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ() + NegativeZ)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                                    && ((world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                                            || (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + NegativeZ)).canOcclude()))
                            || (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ() + NegativeZ)).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                            || (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ() + NegativeZ)).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                            || (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ() + NegativeZ)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + NegativeZ)).canOcclude()))
                    && ((!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                            && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + VentSneakY, entity.getZ())).canOcclude())
                            || (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.getZ())).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                                    && ((world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ())).canOcclude())
                                            || (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude()))
                            || (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude())
                            || (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude())
                            || (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ())).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude()))
                    && ((!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ() + Z)).canOcclude())
                            && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + VentSneakY, entity.getZ() + Z)).canOcclude())
                            || (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.getZ() + Z)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + Z)).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + Z)).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.getZ() + Z)).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + Z)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + Z)).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ() + Z)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + Z)).canOcclude())
                                    && ((world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ() + Z)).canOcclude())
                                            || (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + Z)).canOcclude()))
                            || (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ() + Z)).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + Z)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ() + Z)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + Z)).canOcclude())
                            || (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ() + Z)).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + Z)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ() + Z)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + Z)).canOcclude())
                            || (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ() + Z)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + Z)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_5 - 0.5), entity.getZ() + Z)).canOcclude())
                                    && (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + Z)).canOcclude()))) {
                // Both flags go false, the inverse of the first branch; the height is not set
                // unconditionally here but only below when not running.
                if (entity instanceof HuggyWuggyEntity _datEntSetB)
                    _datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up, false);
                if (entity instanceof HuggyWuggyEntity _datEntSetB)
                    _datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up, false);
                // running falls back to false when it is not a Boolean, so only a stored true
                // skips the height write and leaves the previous height in place.
                if ((((entity instanceof HuggyWuggyEntity _datEntL)
                        && _datEntL.getEntityData().get(HuggyWuggyEntity.DATA_running) instanceof Boolean _boolParam ? _boolParam : false)) == false) {
                    // 39 is the largest height this class writes, paired with the most open
                    // clearance.
                    if (entity instanceof HuggyWuggyEntity _datEntSetI)
                        _datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_height, 39);
                }
                // Same navigation step as in the first branch: it needs only a target and
                // can_move, and runs whether or not the height was written above.
                if ((entity instanceof Mob _entity ? _entity.getTarget() : null) != null) {
                    if ((((entity instanceof HuggyWuggyEntity _datEntL)
                            && _datEntL.getEntityData().get(HuggyWuggyEntity.DATA_can_move) instanceof Boolean _boolParam ? _boolParam : false)) == true) {
                        // A fresh lookup of the linked entity; nothing is kept from the lookups in
                        // the first branch, so a change to the stored UUID between branches is
                        // seen here.
                        if (new BiFunction<LevelAccessor, String, Entity>() {
                            @Override
                            public Entity apply(LevelAccessor levelAccessor, String uuid) {
                                if (levelAccessor instanceof ServerLevel serverLevel)
                                    try {
                                        return serverLevel.getEntity(UUID.fromString(uuid));
                                    } catch (Exception e) {
                                        return null;
                                    }
                                return null;
                            }
                        }.apply(world, (entity instanceof HuggyWuggyEntity _datEntGetStrS ? _datEntGetStrS.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID) : ""))
                                != null) {
                            // Second lookup for the Mob check; a linked entity that resolves but
                            // is not a Mob passes the null check yet is never moved.
                            if (new BiFunction<LevelAccessor, String, Entity>() {
                                @Override
                                public Entity apply(LevelAccessor levelAccessor, String uuid) {
                                    if (levelAccessor instanceof ServerLevel serverLevel)
                                        try {
                                            return serverLevel.getEntity(UUID.fromString(uuid));
                                        } catch (Exception e) {
                                            return null;
                                        }
                                    return null;
                                }
                            }.apply(world, (entity instanceof HuggyWuggyEntity _datEntGetStrR ? _datEntGetStrR.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID) : ""))
                                    instanceof Mob _mobEnt)
                                _mobEnt.getNavigation().moveTo((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(),
                                        (entity instanceof Mob _entity ? _entity.getTarget() : null).getY(),
                                        (entity instanceof Mob _entity ? _entity.getTarget() : null).getZ(), 1);
                        }
                    }
                }
            }
            // Third test, open at 2.5 but closed higher: all nine columns must be clear at 2.5 and
            // the +Z cardinal column also clear at 2.0. Then either the centre or a diagonal
            // column occludes at 3.5, or a cardinal column occludes at 3.5 while clear at 2.0, 1.5
            // and 0.5. Only the +Z column gets the extra 2.0 check in the outer conditions.
            // Example at Y = 64.0: air in row 66 everywhere and stone in row 67 straight above
            // matches through the centre 3.5 probe.
            if ((!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + VentSneakY, entity.getZ())).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + VentSneakY, entity.getZ() + Z)).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + VentSneakY, entity.getZ() + NegativeZ)).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + VentSneakY, entity.getZ() + NegativeZ)).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + VentSneakY, entity.getZ() + Z)).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + VentSneakY, entity.getZ())).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + VentSneakY, entity.getZ() + NegativeZ)).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + VentSneakY, entity.getZ())).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + VentSneakY, entity.getZ() + Z)).canOcclude())
                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + VentSneakY - (subtract_number_id_1 - 0.5), entity.getZ() + Z)).canOcclude())
                    && ((world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY, entity.getZ() + Z)).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY, entity.getZ() + NegativeZ)).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY, entity.getZ() + NegativeZ)).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY, entity.getZ() + Z)).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.getZ())).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX() + X, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ() + NegativeZ)).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + NegativeZ)).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY, entity.getZ())).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.getZ())).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ())).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX() + NegativeX, entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ())).canOcclude())
                            || (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY, entity.getZ() + Z)).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_2 - 0.5), entity.getZ() + Z)).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_3 - 0.5), entity.getZ() + Z)).canOcclude())
                                    && (!world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + DuskSneakY - (subtract_number_id_4 - 0.5), entity.getZ() + Z)).canOcclude()))) {
                // Mixed flags: 3_blocks_up true and 2_blocks_up false, between the first branch
                // (both true) and the second (both false).
                if (entity instanceof HuggyWuggyEntity _datEntSetB)
                    _datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up, true);
                if (entity instanceof HuggyWuggyEntity _datEntSetB)
                    _datEntSetB.getEntityData().set(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up, false);
                // 29 sits between the other heights, 19 and 39; unlike the second branch this
                // write ignores running, and unlike the first branch it neither clears running nor
                // touches the linked entity's movement speed.
                if (entity instanceof HuggyWuggyEntity _datEntSetI)
                    _datEntSetI.getEntityData().set(HuggyWuggyEntity.DATA_height, 29);
                // Third copy of the navigation step, so every matching branch re-sends the linked
                // mob toward the target, and a tick where two branches match issues moveTo twice.
                if ((entity instanceof Mob _entity ? _entity.getTarget() : null) != null) {
                    // can_move falls back to false when it is not a Boolean, so a missing value
                    // blocks navigation here just as in the other branches.
                    if ((((entity instanceof HuggyWuggyEntity _datEntL)
                            && _datEntL.getEntityData().get(HuggyWuggyEntity.DATA_can_move) instanceof Boolean _boolParam ? _boolParam : false)) == true) {
                        // Each lookup is a new ServerLevel search; no result is kept between the
                        // null check here and the Mob check below.
                        if (new BiFunction<LevelAccessor, String, Entity>() {
                            @Override
                            public Entity apply(LevelAccessor levelAccessor, String uuid) {
                                if (levelAccessor instanceof ServerLevel serverLevel)
                                    try {
                                        return serverLevel.getEntity(UUID.fromString(uuid));
                                    } catch (Exception e) {
                                        return null;
                                    }
                                return null;
                            }
                        }.apply(world, (entity instanceof HuggyWuggyEntity _datEntGetStrS ? _datEntGetStrS.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID) : ""))
                                != null) {
                            // A linked entity that is living but not a Mob has no navigation, so
                            // this binding fails and no path is requested for it.
                            if (new BiFunction<LevelAccessor, String, Entity>() {
                                @Override
                                public Entity apply(LevelAccessor levelAccessor, String uuid) {
                                    if (levelAccessor instanceof ServerLevel serverLevel)
                                        try {
                                            return serverLevel.getEntity(UUID.fromString(uuid));
                                        } catch (Exception e) {
                                            return null;
                                        }
                                    return null;
                                }
                            }.apply(world, (entity instanceof HuggyWuggyEntity _datEntGetStrR ? _datEntGetStrR.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID) : ""))
                                    instanceof Mob _mobEnt)
                                _mobEnt.getNavigation().moveTo((entity instanceof Mob _entity ? _entity.getTarget() : null).getX(),
                                        (entity instanceof Mob _entity ? _entity.getTarget() : null).getY(),
                                        (entity instanceof Mob _entity ? _entity.getTarget() : null).getZ(), 1);
                        }
                    }
                }
            }
        }
    }
}
