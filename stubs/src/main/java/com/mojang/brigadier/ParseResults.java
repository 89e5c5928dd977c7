// Stand-in for Brigadier's ParseResults: what parsing reached (context, node, reader, errors).
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.Map;

public class ParseResults<S> {
	/**
	 * Brigadier exposes the context through a public getContext; here the context and node are
	 * package-private fields.
	 */
	final CommandContext<S> context;
	final CommandNode<S> node;
	private final StringReader reader;
	private final Map<CommandNode<S>, CommandSyntaxException> exceptions;

	ParseResults(CommandContext<S> context, CommandNode<S> node, StringReader reader, Map<CommandNode<S>, CommandSyntaxException> exceptions) {
		this.context = context;
		this.node = node;
		this.reader = reader;
		this.exceptions = exceptions;
	}

	// cursor is where parsing stopped
	public StringReader getReader() {
		return reader;
	}

	public Map<CommandNode<S>, CommandSyntaxException> getExceptions() {
		return exceptions;
	}
}
