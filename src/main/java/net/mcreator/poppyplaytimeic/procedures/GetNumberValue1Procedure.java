/*
 * Command action that reports the stored test_number1 to the player who ran it.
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

public class GetNumberValue1Procedure {
	/**
	 * Shows the number in chat when show_in_chat is true, in the action bar when it is false.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Only a player, and only on the server side, gets the message; any other entity gets
		// nothing. For example, a stored 2.5 prints "test_number1 = 2.5".
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("test_number1 = " + PoppyPlaytimeIcModVariables.MapVariables.get(world).test_number1)),
					!BoolArgumentType.getBool(arguments, "show_in_chat"));
	}
}
