// Stand-in for Minecraft's /xp add <targets> <amount> [points|levels].
package net.minecraft.command.impl;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class ExperienceCommand {
	/**
	 * Registers only /xp add, unlike Minecraft, which also has set and query and an /experience
	 * command that /xp redirects to.
	 */
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("xp").requires(s -> s.func_197034_c(2))
				.then(Commands.func_197057_a("add").then(Commands.func_197056_a("targets", EntityArgument.func_197094_d())
						.then(Commands.func_197056_a("amount", IntegerArgumentType.integer(Integer.MIN_VALUE, Integer.MAX_VALUE)).executes(c -> add(c, false))
								.then(Commands.func_197057_a("points").executes(c -> add(c, false)))
								.then(Commands.func_197057_a("levels").executes(c -> add(c, true)))))));
	}

	private static int add(CommandContext<CommandSource> context, boolean levels) throws CommandSyntaxException {
		int amount = IntegerArgumentType.getInteger(context, "amount");
		int count = 0;
		for (ServerPlayerEntity player : EntityArgument.func_197090_e(context, "targets")) {
			if (levels)
				player.func_82242_a(amount);
			else
				player.func_195068_e(amount);
			count++;
		}
		context.getSource().func_197030_a(new StringTextComponent("Gave " + amount + " experience " + (levels ? "levels" : "points") + " to " + count + " players"), true);
		return count;
	}
}
