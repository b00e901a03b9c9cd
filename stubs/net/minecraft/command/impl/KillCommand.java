// Stand-in for Minecraft's /kill [targets]: each target is killed as by falling out of the world.
package net.minecraft.command.impl;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
// Stand-in for Minecraft's /kill: the source entity, or the targets, die as from the void (a non-living one is removed).
package net.minecraft.command.impl;

import java.util.Collection;
import java.util.Collections;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.StringTextComponent;

public class KillCommand {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("kill").requires(s -> s.func_197034_c(2))
				.executes(c -> kill(c.getSource(), List.of(c.getSource().func_197022_f())))
				.then(Commands.func_197056_a("targets", EntityArgument.func_197093_b()).executes(c -> kill(c.getSource(), EntityArgument.func_197097_b(c, "targets")))));
	}

	private static int kill(CommandSource source, Collection<? extends Entity> targets) throws CommandSyntaxException {
		for (Entity e : targets)
			e.func_174812_G();
		source.func_197030_a(new StringTextComponent("Killed " + targets.size() + " entities"), true);
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;

public class KillCommand {
	private static final DamageSource OUT_OF_WORLD = new DamageSource("outOfWorld");

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("kill").requires(s -> s.func_197034_c(2))
				.executes(c -> kill(c.getSource(), Collections.singleton(c.getSource().func_197022_f())))
				.then(Commands.func_197056_a("targets", EntityArgument.func_197093_b()).executes(c -> kill(c.getSource(), EntityArgument.func_197097_b(c, "targets")))));
	}

	private static int kill(CommandSource source, Collection<? extends Entity> targets) {
		for (Entity entity : targets) {
			if (entity == null)
				continue;
			if (entity instanceof LivingEntity)
				entity.func_70097_a(OUT_OF_WORLD, Float.MAX_VALUE);
			else
				entity.func_70106_y();
			source.func_197030_a(new StringTextComponent("Killed " + entity.func_145748_c_().getString()), true);
		}
		return targets.size();
	}
}
