// Stand-in for Minecraft's /advancement: grant|revoke <targets> only <advancement>, every criterion of it.
package net.minecraft.command.impl;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.ResourceLocationArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class AdvancementCommand {
	/**
	 * Registers only the "only <advancement>" form, unlike Minecraft, which also offers
	 * everything, from, through and until, and an optional criterion after only.
	 */
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("advancement").requires(s -> s.func_197034_c(2))
				.then(Commands.func_197057_a("grant").then(Commands.func_197056_a("targets", EntityArgument.func_197094_d()).then(Commands
						.func_197057_a("only").then(Commands.func_197056_a("advancement", ResourceLocationArgument.func_197197_a()).executes(c -> change(c, true))))))
				.then(Commands.func_197057_a("revoke").then(Commands.func_197056_a("targets", EntityArgument.func_197094_d()).then(Commands
						.func_197057_a("only").then(Commands.func_197056_a("advancement", ResourceLocationArgument.func_197197_a()).executes(c -> change(c, false)))))));
	}

	private static int change(CommandContext<CommandSource> context, boolean grant) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocationArgument.func_197195_e(context, "advancement");
		Advancement advancement = context.getSource().func_197028_i().func_191949_aK().func_192778_a(id);
		if (advancement == null)
			throw new CommandSyntaxException("Unknown advancement: " + id);
		int count = 0;
		for (ServerPlayerEntity player : EntityArgument.func_197090_e(context, "targets")) {
			PlayerAdvancements advancements = player.func_192039_O();
			AdvancementProgress progress = advancements.func_192747_a(advancement);
			boolean changed = false;
			for (String criterion : grant ? progress.func_192107_d() : progress.getObtainedCriteria())
				changed |= grant ? advancements.func_192750_a(advancement, criterion) : advancements.func_192744_b(advancement, criterion);
			if (changed)
				count++;
		}
		if (count == 0)
			throw new CommandSyntaxException("Couldn't " + (grant ? "grant" : "revoke") + " advancement " + id);
		context.getSource().func_197030_a(new StringTextComponent((grant ? "Granted" : "Revoked") + " the advancement " + id + " to " + count + " players"), true);
		return count;
	}
}
