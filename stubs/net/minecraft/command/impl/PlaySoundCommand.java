// Stand-in for Minecraft's /playsound <sound> <source> <targets>: accepted; no sound is played.
package net.minecraft.command.impl;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.ResourceLocationArgument;

public class PlaySoundCommand {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		// Lacks Minecraft's pos, volume, pitch and minVolume arguments; source accepts any word,
		// not a category.
		dispatcher.register(Commands.func_197057_a("playsound").requires(s -> s.func_197034_c(2))
				.then(Commands.func_197056_a("sound", ResourceLocationArgument.func_197197_a()).then(Commands.func_197056_a("source", StringArgumentType.word())
						.then(Commands.func_197056_a("targets", EntityArgument.func_197094_d()).executes(c -> EntityArgument.func_197090_e(c, "targets").size())))));
	}
}
