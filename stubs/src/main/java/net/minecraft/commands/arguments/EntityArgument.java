// Stand-in for the game's EntityArgument: parses a selector, finds its entities when the command runs.
package net.minecraft.commands.arguments;

import java.util.List;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	private static final SimpleCommandExceptionType NO_ENTITIES_FOUND = new SimpleCommandExceptionType(new LiteralMessage("No entity was found"));
	private static final SimpleCommandExceptionType TOO_MANY = new SimpleCommandExceptionType(new LiteralMessage("Only one entity is allowed, but the provided selector allows more than one"));
	private static final DynamicCommandExceptionType UNKNOWN_OPTION = new DynamicCommandExceptionType(option -> new LiteralMessage("Unknown option '" + option + "'"));
	private static final DynamicCommandExceptionType UNKNOWN_SELECTOR = new DynamicCommandExceptionType(kind -> new LiteralMessage("Unknown selector type '" + kind + "'"));
	private final boolean single;

	private EntityArgument(boolean single) {
		this.single = single;
	}

	public static EntityArgument entities() {
		return new EntityArgument(false);
	}

	public static EntityArgument entity() {
		return new EntityArgument(true);
	}

	public static List<Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<Entity> found = context.getArgument(name, EntitySelector.class).findEntities(context.getSource());
		if (found.isEmpty())
			throw NO_ENTITIES_FOUND.create();
		return found;
	}

	public static Entity getEntity(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<Entity> found = getEntities(context, name);
		if (found.size() > 1)
			throw TOO_MANY.create();
		return found.get(0);
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (!reader.canRead() || reader.peek() != '@') {
			while (reader.canRead() && reader.peek() != ' ')
				reader.skip();
			return new EntitySelector((char) 0, reader.getString().substring(start, reader.getCursor()), null, Double.MAX_VALUE, single ? 1 : Integer.MAX_VALUE);
		}
		reader.skip();
		char kind = reader.canRead() ? reader.read() : ' ';
		// @r is rejected here, though the game accepts it for a random player.
		if ("spae".indexOf(kind) < 0) {
			reader.setCursor(start);
			throw UNKNOWN_SELECTOR.createWithContext(reader, "@" + kind);
		}
		ResourceLocation type = null;
		double maxDistance = Double.MAX_VALUE;
		// For entity() the game rejects @e or @a without limit=1 while parsing; here the limit is
		// just forced to 1.
		int limit = kind == 's' || kind == 'p' || single ? 1 : Integer.MAX_VALUE;
		if (reader.canRead() && reader.peek() == '[') {
			reader.skip();
			while (reader.canRead() && reader.peek() != ']') {
				int optionStart = reader.getCursor();
				String option = reader.readUnquotedString();
				reader.expect('=');
				int valueStart = reader.getCursor();
				while (reader.canRead() && reader.peek() != ',' && reader.peek() != ']')
					reader.skip();
				String value = reader.getString().substring(valueStart, reader.getCursor());
				switch (option) {
					case "type" -> type = ResourceLocation.parse(value);
					// Only the upper bound is kept: distance=2..8 gives 8 and distance=5 gives 5,
					// while the game also applies the lower bound, so 5 there means exactly 5.
					case "distance" -> maxDistance = Double.parseDouble(value.contains("..") ? value.substring(value.indexOf("..") + 2) : value);
					case "limit" -> limit = Integer.parseInt(value);
					default -> {
						reader.setCursor(optionStart);
						throw UNKNOWN_OPTION.createWithContext(reader, option);
					}
				}
				if (reader.canRead() && reader.peek() == ',')
					reader.skip();
			}
			reader.expect(']');
		}
		return new EntitySelector(kind, null, type, maxDistance, limit);
	}
}
