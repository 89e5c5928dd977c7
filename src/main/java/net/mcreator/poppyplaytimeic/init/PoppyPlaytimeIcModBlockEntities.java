/*
 * Registers the heavy door's block entity type in the mod namespace. PoppyPlaytimeIcMod attaches
 * this deferred register to the mod event bus.
 */
package net.mcreator.poppyplaytimeic.init;

import net.mcreator.poppyplaytimeic.block.entity.HeavyDoorTileEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PoppyPlaytimeIcModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "poppy_playtime_ic");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<HeavyDoorTileEntity>> HEAVY_DOOR = REGISTRY.register("heavy_door",
			() -> BlockEntityType.Builder.of(HeavyDoorTileEntity::new, PoppyPlaytimeIcModBlocks.HEAVY_DOOR.get()).build(null));
}
