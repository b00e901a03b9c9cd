// Stand-in for Minecraft's /kill [targets]: each target is killed as by falling out of the world.
package net.minecraft.command.impl;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.StringTextComponent;

public class KillCommand {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		// With no targets, the source entity is taken with no check that one exists, unlike
		// Minecraft.
		dispatcher.register(Commands.func_197057_a("kill").requires(s -> s.func_197034_c(2))
				.executes(c -> kill(c.getSource(), List.of(c.getSource().func_197022_f())))
				.then(Commands.func_197056_a("targets", EntityArgument.func_197093_b()).executes(c -> kill(c.getSource(), EntityArgument.func_197097_b(c, "targets")))));
	}

	private static int kill(CommandSource source, Collection<? extends Entity> targets) throws CommandSyntaxException {
		for (Entity e : targets)
			e.func_174812_G();
		source.func_197030_a(new StringTextComponent("Killed " + targets.size() + " entities"), true);
		return targets.size();
	}
}
