/*
 * Declares the mod's block registry for the poppy_playtime_ic namespace and registers one
 * heavy_door block, which HeavyDoorBlock's no-argument constructor creates when the registry
 * fires.
 */
package net.mcreator.poppyplaytimeic.init;

import net.mcreator.poppyplaytimeic.block.HeavyDoorBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PoppyPlaytimeIcModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("poppy_playtime_ic");
	public static final DeferredBlock<Block> HEAVY_DOOR = REGISTRY.register("heavy_door", HeavyDoorBlock::new);
}
