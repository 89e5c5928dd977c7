/*
 * Handles a command with a boolean logic_spawn argument by switching the per-world
 * HuggyWuggyIsLoose flag in the map variables. When the flag actually changes, it broadcasts a
 * notice to every player, sets the flag and syncs the map data. When the flag already has the
 * requested value, it only messages the executing player. A null executing entity returns before
 * anything changes.
 */
package net.mcreator.poppyplaytimeic.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.poppyplaytimeic.network.PoppyPlaytimeIcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GlobalHuggyWuggyCanSpawnProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Exactly one of this branch and the false branch below runs, since both read the same
		// argument.
		if (BoolArgumentType.getBool(arguments, "logic_spawn") == true) {
			if (PoppyPlaytimeIcModVariables.MapVariables.get(world).HuggyWuggyIsLoose) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Huggy Wuggy already can spawn."), false);
			} else if (!PoppyPlaytimeIcModVariables.MapVariables.get(world).HuggyWuggyIsLoose) {
				// The broadcast goes out before the flag is set, and only on the server side.
				if (!world.isClientSide() && world.getServer() != null)
					world.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<PPT-ICMod> Huggy Wuggy now can spawn!"), false);
				PoppyPlaytimeIcModVariables.MapVariables.get(world).HuggyWuggyIsLoose = true;
				PoppyPlaytimeIcModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (BoolArgumentType.getBool(arguments, "logic_spawn") == false) {
			if (PoppyPlaytimeIcModVariables.MapVariables.get(world).HuggyWuggyIsLoose) {
				if (!world.isClientSide() && world.getServer() != null)
					world.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<PPT-ICMod> Huggy Wuggy won't will spawn now!"), false);
				PoppyPlaytimeIcModVariables.MapVariables.get(world).HuggyWuggyIsLoose = false;
				PoppyPlaytimeIcModVariables.MapVariables.get(world).syncData(world);
			} else if (!PoppyPlaytimeIcModVariables.MapVariables.get(world).HuggyWuggyIsLoose) {
				// For example, logic_spawn false while the flag is already false only tells the
				// player and leaves the data untouched.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Huggy Wuggy can no longer spawn."), false);
			}
		}
	}
}
