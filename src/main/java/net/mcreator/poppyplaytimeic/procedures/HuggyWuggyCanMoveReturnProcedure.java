/*
 * Reports the synced can_move flag of a HuggyWuggyEntity, and false for null or any other entity.
 */
package net.mcreator.poppyplaytimeic.procedures;

import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.world.entity.Entity;

public class HuggyWuggyCanMoveReturnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof HuggyWuggyEntity _datEntZ && _datEntZ.getEntityData().get(HuggyWuggyEntity.DATA_can_move);
	}
}
