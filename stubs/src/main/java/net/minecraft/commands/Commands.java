// Stand-in for the game's Commands: the dispatcher, and the host commands the mod runs and a user needs:
// tp, playsound, summon, setblock, fill, kill, data get entity and tick step.
package net.minecraft.commands;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		dispatcher.register(literal("tp").then(xyz(context -> teleport(context, List.of(context.getSource().getEntity()))))
				.then(argument("targets", EntityArgument.entities()).then(xyz(context -> teleport(context, EntityArgument.getEntities(context, "targets"))))));
		dispatcher.register(literal("playsound").then(argument("sound", ResourceLocationArgument.id()).then(argument("source", StringArgumentType.word())
				.then(argument("targets", EntityArgument.entities()).executes(context -> playSound(context, EntityArgument.getEntities(context, "targets")))))));
		dispatcher.register(literal("summon").then(argument("entity", ResourceLocationArgument.id()).executes(context -> summon(context, context.getSource().getPosition()))
				.then(xyz(context -> summon(context, coordinates(context))))));
		dispatcher.register(literal("setblock").then(blockPos("", argument("block", ResourceLocationArgument.id()).executes(context -> fill(context, blockPos(context, ""), blockPos(context, ""))))));
		dispatcher.register(literal("fill").then(blockPos("from", blockPos("to", argument("block", ResourceLocationArgument.id())
				.executes(context -> fill(context, blockPos(context, "from"), blockPos(context, "to")))))));
		// A target is required here; the game's kill with no argument kills the entity running it.
		dispatcher.register(literal("kill").then(argument("targets", EntityArgument.entities()).executes(context -> kill(context, EntityArgument.getEntities(context, "targets")))));
		dispatcher.register(literal("data").then(literal("get").then(literal("entity").then(argument("target", EntityArgument.entity())
				.executes(context -> dataGet(context, EntityArgument.getEntity(context, "target")))))));
		dispatcher.register(literal("tick").then(literal("step").then(argument("time", IntegerArgumentType.integer(1)).executes(context -> {
			// Steps run at once, inside this command; the game's tick step only schedules them and
			// fails unless the game is frozen.
			int time = IntegerArgumentType.getInteger(context, "time");
			for (int i = 0; i < time; i++)
				context.getSource().getServer().tickServer();
			context.getSource().sendSuccess(() -> Component.literal("Stepped " + time + " ticks"), false);
			return time;
		}))));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** Runs a command line, with or without its leading slash; errors go back to the source. */
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		try {
			dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getRawMessage().getString()));
			if (e.getInput() != null && e.getCursor() >= 0)
				source.sendFailure(Component.literal(e.getContext()));
		} catch (RuntimeException e) {
			// The game shows the exception's details only as hover text on this generic message;
			// here they are appended to it.
			source.sendFailure(Component.literal("An unexpected error occurred trying to execute that command: " + e));
		}
	}

	private interface Run {
		int run(CommandContext<CommandSourceStack> context) throws CommandSyntaxException;
	}

	/**
	 * Plain numbers only; the game's coordinate arguments also accept ~ relative and ^ local
	 * forms.
	 */
	private static RequiredArgumentBuilder<CommandSourceStack, Double> xyz(Run run) {
		return argument("x", DoubleArgumentType.doubleArg()).then(argument("y", DoubleArgumentType.doubleArg()).then(argument("z", DoubleArgumentType.doubleArg()).executes(run::run)));
	}

	private static Vec3 coordinates(CommandContext<CommandSourceStack> context) {
		return new Vec3(DoubleArgumentType.getDouble(context, "x"), DoubleArgumentType.getDouble(context, "y"), DoubleArgumentType.getDouble(context, "z"));
	}

	private static RequiredArgumentBuilder<CommandSourceStack, Integer> blockPos(String prefix, ArgumentBuilder<CommandSourceStack, ?> then) {
		return argument(prefix + "x", IntegerArgumentType.integer())
				.then(argument(prefix + "y", IntegerArgumentType.integer()).then(argument(prefix + "z", IntegerArgumentType.integer()).then(then)));
	}

	private static BlockPos blockPos(CommandContext<CommandSourceStack> context, String prefix) {
		return new BlockPos(IntegerArgumentType.getInteger(context, prefix + "x"), IntegerArgumentType.getInteger(context, prefix + "y"), IntegerArgumentType.getInteger(context, prefix + "z"));
	}

	private static int teleport(CommandContext<CommandSourceStack> context, Collection<? extends Entity> targets) {
		Vec3 to = coordinates(context);
		for (Entity target : targets)
			target.teleportTo(to.x, to.y, to.z);
		context.getSource().sendSuccess(() -> Component.literal("Teleported " + targets.size() + " entities to " + to), false);
		return targets.size();
	}

	/**
	 * No sound is played: each player target only gets a [Sound] line through show, and the source
	 * word is not checked against the game's sound categories.
	 */
	private static int playSound(CommandContext<CommandSourceStack> context, Collection<? extends Entity> targets) {
		ResourceLocation sound = ResourceLocationArgument.getId(context, "sound");
		for (Entity target : targets)
			if (target instanceof ServerPlayer player)
				player.show("[Sound] " + sound + " (" + StringArgumentType.getString(context, "source") + ")");
		return targets.size();
	}

	private static int summon(CommandContext<CommandSourceStack> context, Vec3 at) {
		ResourceLocation id = ResourceLocationArgument.getId(context, "entity");
		EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(id);
		Entity entity = type == null ? null : type.spawn(context.getSource().getLevel(), at.x, at.y, at.z, MobSpawnType.COMMAND);
		if (entity == null) {
			context.getSource().sendFailure(Component.literal("Unable to summon entity " + id));
			return 0;
		}
		context.getSource().sendSuccess(() -> Component.literal("Summoned new " + id + " " + entity.getStringUUID()), false);
		return 1;
	}

	private static int fill(CommandContext<CommandSourceStack> context, BlockPos from, BlockPos to) {
		ResourceLocation id = ResourceLocationArgument.getId(context, "block");
		Block block = BuiltInRegistries.BLOCK.get(id);
		if (block == null) {
			context.getSource().sendFailure(Component.literal("Unknown block type '" + id + "'"));
			return 0;
		}
		int count = 0;
		// No volume limit here, and zero changed blocks still reports success; the game's fill
		// refuses areas over its block limit and fails when nothing changed.
		for (int x = Math.min(from.x(), to.x()); x <= Math.max(from.x(), to.x()); x++)
			for (int y = Math.min(from.y(), to.y()); y <= Math.max(from.y(), to.y()); y++)
				for (int z = Math.min(from.z(), to.z()); z <= Math.max(from.z(), to.z()); z++)
					if (context.getSource().getLevel().setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3))
						count++;
		int changed = count;
		context.getSource().sendSuccess(() -> Component.literal("Changed " + changed + " blocks"), false);
		return count;
	}

	private static int kill(CommandContext<CommandSourceStack> context, Collection<? extends Entity> targets) {
		for (Entity target : targets)
			target.kill();
		context.getSource().sendSuccess(() -> Component.literal("Killed " + targets.size() + " entities"), false);
		return targets.size();
	}

	/** Prints the entity's position, health and each synched value by its field name. */
	private static int dataGet(CommandContext<CommandSourceStack> context, Entity entity) {
		StringBuilder text = new StringBuilder(entity.getType() + " at " + entity.position());
		if (entity instanceof LivingEntity living)
			text.append(", health ").append(living.getHealth());
		for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				try {
					if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof EntityDataAccessor<?> key && entity.getEntityData().has(key))
						text.append("\n  ").append(field.getName()).append(" = ").append(entity.getEntityData().get(key));
				} catch (IllegalAccessException e) {
					// a private key is not shown
				}
			}
		}
		context.getSource().sendSuccess(() -> Component.literal(text.toString()), false);
		return 1;
	}
}
