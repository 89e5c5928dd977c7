package net.mcreator.poppyplaytimeic.procedures;

import net.mcreator.poppyplaytimeic.network.PoppyPlaytimeIcModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class KissyMissySpawnConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		double random_spawn = 0;
		random_spawn = Mth.nextInt(RandomSource.create(), 0, 10);
		// Nothing spawns unless HuggyWuggyIsLoose is set. A roll of 7 or higher requires the
		// canSeeSky check to pass; a lower roll requires it to fail.
		if (PoppyPlaytimeIcModVariables.MapVariables.get(world).HuggyWuggyIsLoose == true) {
			if (random_spawn >= 7) {
				if (world.canSeeSky(BlockPos.containing(x, y, z))) {
					return true;
				} else {
					return false;
				}
			} else {
				if (!world.canSeeSky(BlockPos.containing(x, y, z))) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}
}
