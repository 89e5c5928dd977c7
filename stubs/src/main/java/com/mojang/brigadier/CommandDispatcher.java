// Stand-in for Brigadier's CommandDispatcher: registers command trees, parses and runs input.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private static final SimpleCommandExceptionType UNKNOWN_COMMAND = new SimpleCommandExceptionType(new LiteralMessage("Unknown command"));
	private static final SimpleCommandExceptionType UNKNOWN_ARGUMENT = new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
	private static final SimpleCommandExceptionType EXPECTED_SEPARATOR = new SimpleCommandExceptionType(
			new LiteralMessage("Expected whitespace to end one argument, but found trailing data"));

	private final RootCommandNode<S> root = new RootCommandNode<>();

	// a literal already under the root gets the new children merged in
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public ParseResults<S> parse(String command, S source) {
		StringReader reader = new StringReader(command);
		Map<String, Object> arguments = new LinkedHashMap<>();
		Map<CommandNode<S>, CommandSyntaxException> exceptions = new LinkedHashMap<>();
		CommandNode<S> node = root;
		while (reader.canRead()) {
			CommandNode<S> child = parseChild(node, source, reader, arguments, exceptions);
			if (child == null)
				break;
			node = child;
			// a lone trailing space is left unread, so it counts as an error
			if (!reader.canRead(2))
				break;
			reader.skip();
		}
		CommandContext<S> context = new CommandContext<>(source, command, arguments, node.getCommand());
		return new ParseResults<>(context, node, reader, exceptions);
	}

	// literals first (exact word), then arguments in order, of those the source may use; null when nothing matches
	private CommandNode<S> parseChild(CommandNode<S> node, S source, StringReader reader, Map<String, Object> arguments,
			Map<CommandNode<S>, CommandSyntaxException> exceptions) {
		int start = reader.getCursor();
		String remaining = reader.getRemaining();
		int space = remaining.indexOf(' ');
		String token = space < 0 ? remaining : remaining.substring(0, space);
		for (CommandNode<S> child : node.getChildren()) {
			if (child instanceof LiteralCommandNode && child.getName().equals(token) && child.canUse(source)) {
				reader.setCursor(start + token.length());
				return child;
			}
		}
		// Returns the first argument child that parses; Brigadier instead tries every relevant
		// child and keeps the best-ranked parse.
		for (CommandNode<S> child : node.getChildren()) {
			if (!(child instanceof ArgumentCommandNode<S, ?> argument) || !child.canUse(source))
				continue;
			try {
				Object value = argument.getType().parse(reader);
				if (reader.canRead() && reader.peek() != ' ')
					throw EXPECTED_SEPARATOR.createWithContext(reader);
				arguments.put(argument.getName(), value);
				return child;
			} catch (CommandSyntaxException e) {
				// Only the first failure is kept here; Brigadier keeps one exception for each
				// failing child.
				if (exceptions.isEmpty())
					exceptions.put(child, e);
				reader.setCursor(start);
			}
		}
		return null;
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		StringReader reader = parse.getReader();
		if (reader.canRead()) {
			// Brigadier throws a stored error only when exactly one exists; this stub throws the
			// first one whenever there is any.
			if (!parse.getExceptions().isEmpty())
				throw parse.getExceptions().values().iterator().next();
			throw (parse.node == root ? UNKNOWN_COMMAND : UNKNOWN_ARGUMENT).createWithContext(reader);
		}
		if (parse.context.getCommand() == null)
			throw UNKNOWN_COMMAND.createWithContext(reader);
		return parse.context.getCommand().run(parse.context);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}
}
