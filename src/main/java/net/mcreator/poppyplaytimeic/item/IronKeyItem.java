/*
 * Default item properties only; the class adds no behaviour.
 */
package net.mcreator.poppyplaytimeic.item;

import net.minecraft.world.item.Item;

public class IronKeyItem extends Item {
	public IronKeyItem() {
		super(new Item.Properties());
	}
}
