/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.poppyplaytimeic.item;

import net.minecraft.world.item.Item;

public class BatteryItem extends Item {
	public BatteryItem() {
		super(new Item.Properties());
	}
}
