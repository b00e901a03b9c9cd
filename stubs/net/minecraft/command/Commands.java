// Stand-in for Minecraft's command manager: the dispatcher, and running a line as a source (a leading "/" is
// dropped; a syntax error is told to the source and the line does nothing).
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.util.text.StringTextComponent;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	public CommandDispatcher<CommandSource> func_197054_a() {
		return dispatcher;
	}

	public int func_197059_a(CommandSource source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		// Only syntax errors are caught here; any other exception propagates, while the game
		// reports it to the source.
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.func_197021_a(new StringTextComponent(e.getMessage()));
			return 0;
		}
	}

	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	// The vanilla commands the mod's procedures run.
	{
		net.minecraft.command.impl.EffectCommand.register(dispatcher);
		net.minecraft.command.impl.AdvancementCommand.register(dispatcher);
		net.minecraft.command.impl.DataCommand.register(dispatcher);
		net.minecraft.command.impl.PlaySoundCommand.register(dispatcher);
		net.minecraft.command.impl.ExperienceCommand.register(dispatcher);
		net.minecraft.command.impl.KillCommand.register(dispatcher);
		net.minecraft.command.impl.ReplaceItemCommand.register(dispatcher);
	}
}
