/*
 * Holds world-wide variables. MapVariables is kept as saved data of the overworld, read through
 * get, and written to disk after syncData marks it dirty.
 */
package net.mcreator.poppyplaytimeic.network;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class PoppyPlaytimeIcModVariables {
	/**
	 * World variables, saved with the overworld.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Key of the saved-data entry; it also names the file in the world's data folder.
		 */
		public static final String DATA_NAME = "poppy_playtime_ic_mapvars";
		public boolean HuggyWuggyIsLoose = false;
		public double test_number1 = 0;

		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			// Missing tags read as false and 0, so data without these keys loads the defaults.
			data.HuggyWuggyIsLoose = tag.getBoolean("HuggyWuggyIsLoose");
			data.test_number1 = tag.getDouble("test_number1");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putBoolean("HuggyWuggyIsLoose", HuggyWuggyIsLoose);
			nbt.putDouble("test_number1", test_number1);
			return nbt;
		}

		// No client reads these values, so syncing only marks them to be saved.
		public void syncData(LevelAccessor world) {
			this.setDirty();
		}

		/**
		 * Every client-side caller gets this shared instance. It never receives server values, so
		 * it holds only defaults unless client code changes it.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// On the server every dimension resolves to the overworld's storage, so all levels
			// share one instance. computeIfAbsent loads it from disk or creates it on first use.
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.getLevel().getServer().overworld().getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			return clientSide;
		}
	}
}
