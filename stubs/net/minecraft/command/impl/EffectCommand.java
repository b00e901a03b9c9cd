// Stand-in for Minecraft's /effect: give <targets> <effect> [seconds] [amplifier], clear <targets> [effect], on living
// targets; effects are found by id in the effect registry.
package net.minecraft.command.impl;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.ResourceLocationArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectCommand {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		// Unlike Minecraft's /effect, there is no hideParticles argument, and the effect is a
		// plain resource location. An unknown id is therefore rejected only when the command runs,
		// by effect().
		dispatcher.register(Commands.func_197057_a("effect").requires(s -> s.func_197034_c(2))
				.then(Commands.func_197057_a("give").then(Commands.func_197056_a("targets", EntityArgument.func_197093_b())
						.then(Commands.func_197056_a("effect", ResourceLocationArgument.func_197197_a()).executes(c -> give(c, 30, 0))
								.then(Commands.func_197056_a("seconds", IntegerArgumentType.integer(1, 1000000))
										.executes(c -> give(c, IntegerArgumentType.getInteger(c, "seconds"), 0))
										.then(Commands.func_197056_a("amplifier", IntegerArgumentType.integer(0, 255)).executes(
												c -> give(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier"))))))))
				.then(Commands.func_197057_a("clear").then(Commands.func_197056_a("targets", EntityArgument.func_197093_b()).executes(c -> clear(c, null))
						.then(Commands.func_197056_a("effect", ResourceLocationArgument.func_197197_a()).executes(c -> clear(c, effect(c)))))));
	}

	private static Effect effect(CommandContext<CommandSource> context) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocationArgument.func_197195_e(context, "effect");
		Effect effect = ForgeRegistries.POTIONS.getValue(id);
		if (effect == null)
			throw new CommandSyntaxException("Unknown effect: " + id);
		return effect;
	}

	private static int give(CommandContext<CommandSource> context, int seconds, int amplifier) throws CommandSyntaxException {
		Effect effect = effect(context);
		int count = 0;
		for (Entity e : EntityArgument.func_197097_b(context, "targets"))
			if (e instanceof LivingEntity && ((LivingEntity) e).func_195064_c(new EffectInstance(effect, seconds * 20, amplifier)))
				count++;
		if (count == 0)
			throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		context.getSource().func_197030_a(new StringTextComponent("Applied effect " + effect.getRegistryName() + " to " + count + " targets"), true);
		return count;
	}

	private static int clear(CommandContext<CommandSource> context, Effect effect) throws CommandSyntaxException {
		int count = 0;
		for (Entity e : EntityArgument.func_197097_b(context, "targets"))
			if (e instanceof LivingEntity && (effect == null ? ((LivingEntity) e).func_195061_cb() : ((LivingEntity) e).func_195063_d(effect)))
				count++;
		if (count == 0)
			throw new CommandSyntaxException("Target has no effects to remove");
		context.getSource().func_197030_a(new StringTextComponent("Removed effects from " + count + " targets"), true);
		return count;
	}
}
