/*
 * Registers the /poppyplaytimeicconfig command tree when RegisterCommandsEvent fires, usable only
 * by sources with permission level 2. Literal nodes group the actions under entities and dev. Each
 * executing leaf collects the source's level and entity and passes them, together with the command
 * context where the leaf has an argument, to a procedure class that does the work. Every executor
 * returns 0.
 */
package net.mcreator.poppyplaytimeic.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.poppyplaytimeic.procedures.DespawnHuggyWuggyBodyProcedure;
import net.mcreator.poppyplaytimeic.procedures.GetNumberValue1Procedure;
import net.mcreator.poppyplaytimeic.procedures.GlobalHuggyWuggyCanSpawnProcedure;
import net.mcreator.poppyplaytimeic.procedures.PlayerGodModeProcedure;
import net.mcreator.poppyplaytimeic.procedures.SetNumberValue1Procedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class PoppyPlaytimeICConfigCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Full paths: entities Corpse despawn_huggy_wuggy_corpse; entities HuggyWuggy
		// huggy_wuggy_can_spawn <bool>; dev Player player_god_mode <bool>; dev Values Number
		// set_test_number1 <double> and get_test_number1 <bool>.
		event.getDispatcher()
				.register(Commands.literal("poppyplaytimeicconfig").requires(s -> s.hasPermission(2))
						.then(Commands.literal("entities").then(Commands.literal("Corpse").then(Commands.literal("despawn_huggy_wuggy_corpse").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().getEntity();
							// Console and command-block sources have no entity. On a ServerLevel a
							// fake player is substituted so the procedure receives a non-null
							// entity; on any other level the entity stays null.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							DespawnHuggyWuggyBodyProcedure.execute(world, entity);
							return 0;
						})))
								.then(Commands.literal("HuggyWuggy").then(Commands.literal("huggy_wuggy_can_spawn").then(Commands.argument("logic_spawn", BoolArgumentType.bool()).executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									Entity entity = arguments.getSource().getEntity();
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									// Passes the whole command context, which carries the parsed
									// logic_spawn value.
									GlobalHuggyWuggyCanSpawnProcedure.execute(world, arguments, entity);
									return 0;
								})))))
						.then(Commands.literal("dev").then(Commands.literal("Player").then(Commands.literal("player_god_mode").then(Commands.argument("logic_godmode", BoolArgumentType.bool()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().getEntity();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							// God mode gets no level, only the context holding logic_godmode and
							// the resolved entity.
							PlayerGodModeProcedure.execute(arguments, entity);
							return 0;
						}))))
								.then(Commands.literal("Values")
										.then(Commands.literal("Number").then(Commands.literal("set_test_number1").then(Commands.argument("number_value", DoubleArgumentType.doubleArg()).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											Entity entity = arguments.getSource().getEntity();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											SetNumberValue1Procedure.execute(world, arguments, entity);
											return 0;
										}))).then(Commands.literal("get_test_number1").then(Commands.argument("show_in_chat", BoolArgumentType.bool()).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											Entity entity = arguments.getSource().getEntity();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											GetNumberValue1Procedure.execute(world, arguments, entity);
											return 0;
										}))))
										.then(Commands.literal("Boolean"))
										.then(Commands.literal("String")))));
	}
}
