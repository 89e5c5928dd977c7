/*
 * Reports whether a HuggyWuggyEntity's DATA_can_move flag is set, giving false for null or any
 * other entity type.
 */
package net.mcreator.poppyplaytimeic.procedures;

import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.world.entity.Entity;

public class KissyMissyCanMoveReturnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof HuggyWuggyEntity _datEntL ? _datEntL.getEntityData().get(HuggyWuggyEntity.DATA_can_move) : false);
	}
}
