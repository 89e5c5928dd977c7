/*
 * Command action that turns damage immunity on or off for the player who ran it, using the boolean
 * argument logic_godmode.
 */
package net.mcreator.poppyplaytimeic.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PlayerGodModeProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			_player.getAbilities().invulnerable = BoolArgumentType.getBool(arguments, "logic_godmode");
			// Sends the changed abilities to the player's client, so the client's copy matches the
			// server's flag.
			_player.onUpdateAbilities();
		}
	}
}
