/*
 * Command action that stores number_value as test_number1 in the saved world variables and
 * confirms it in chat.
 */
package net.mcreator.poppyplaytimeic.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.poppyplaytimeic.network.PoppyPlaytimeIcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetNumberValue1Procedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// Without an entity nothing is stored at all; the early return skips more than just the
		// message.
		if (entity == null)
			return;
		PoppyPlaytimeIcModVariables.MapVariables.get(world).test_number1 = DoubleArgumentType.getDouble(arguments, "number_value");
		// Marks the saved data dirty. Without it, the new value would not be written when the
		// world saves.
		PoppyPlaytimeIcModVariables.MapVariables.get(world).syncData(world);
		// false sends the message to chat rather than the action bar. For example, 2.5 shows
		// "test_number1 set to 2.5".
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("test_number1 set to " + PoppyPlaytimeIcModVariables.MapVariables.get(world).test_number1)), false);
	}
}
