/*
 * Registers the mod's items: two plain items, a display item for the heavy door block and a spawn
 * egg for HUGGY_WUGGY.
 */
package net.mcreator.poppyplaytimeic.init;

import net.mcreator.poppyplaytimeic.block.display.HeavyDoorDisplayItem;
import net.mcreator.poppyplaytimeic.item.BatteryItem;
import net.mcreator.poppyplaytimeic.item.IronKeyItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PoppyPlaytimeIcModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("poppy_playtime_ic");
	public static final DeferredItem<Item> IRON_KEY = REGISTRY.register("iron_key", IronKeyItem::new);
	public static final DeferredItem<Item> BATTERY = REGISTRY.register("battery", BatteryItem::new);
	/**
	 * Reuses the block's registry path so the item id matches the block id; the block is fetched
	 * inside the supplier, after block registration has run.
	 */
	public static final DeferredItem<Item> HEAVY_DOOR = REGISTRY.register(PoppyPlaytimeIcModBlocks.HEAVY_DOOR.getId().getPath(),
			() -> new HeavyDoorDisplayItem(PoppyPlaytimeIcModBlocks.HEAVY_DOOR.get(), new Item.Properties()));

	/**
	 * The two integers are the egg's base and spot colours as packed ints, and the entity holder
	 * is passed unresolved.
	 */
	public static final DeferredItem<Item> HUGGY_WUGGY_SPAWN_EGG = REGISTRY.register("huggy_wuggy_spawn_egg",
			() -> new DeferredSpawnEggItem(PoppyPlaytimeIcModEntities.HUGGY_WUGGY, -13408513, -16759041, new Item.Properties()));
}
