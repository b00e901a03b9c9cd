// Stand-in for Brigadier's dispatcher: walks the tree word by word (literals first, then arguments), honouring each
// node's requirement, and runs the command of the node the input ends on.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new LinkedHashMap<>();
		CommandNode<S> node = root;
		CommandSyntaxException error = null;
		while (reader.canRead()) {
			if (node != root) {
				if (reader.peek() != ' ')
					throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data at position " + reader.getCursor());
				reader.skip();
			}
			int start = reader.getCursor();
			CommandNode<S> next = null;
			// The first usable child that parses wins here, and redirects are never followed;
			// Brigadier weighs every candidate node and follows redirects.
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.canUse(source))
					continue;
				reader.setCursor(start);
				if (child instanceof LiteralCommandNode) {
					if (reader.readUnquotedString().equals(((LiteralCommandNode<S>) child).getLiteral())) {
						next = child;
						break;
					}
				} else {
					try {
						Object value = ((ArgumentCommandNode<S, ?>) child).getType().parse(reader);
						if (reader.canRead() && reader.peek() != ' ')
							throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data at position " + reader.getCursor());
						arguments.put(child.getName(), value);
						next = child;
						break;
					} catch (CommandSyntaxException e) {
						error = e;
					}
				}
			}
			if (next == null) {
				if (error != null)
					throw error;
				throw new CommandSyntaxException("Unknown or incomplete command, see below for error at position " + start);
			}
			node = next;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error at position " + reader.getCursor());
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
