// Stand-in for Minecraft's /data modify entity <target> <key> set value <value>: the entity is saved to NBT, the
// top-level key set (an integer, a decimal, true/false, or else a string) and the entity read back from it.
// Players cannot be changed this way.
package net.minecraft.command.impl;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.StringTextComponent;

public class DataCommand {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("data").requires(s -> s.func_197034_c(2))
				.then(Commands.func_197057_a("modify").then(Commands.func_197057_a("entity").then(Commands.func_197056_a("target", EntityArgument.func_197086_a())
						.then(Commands.func_197056_a("path", StringArgumentType.word()).then(Commands.func_197057_a("set").then(Commands.func_197057_a("value")
								.then(Commands.func_197056_a("value", StringArgumentType.word()).executes(DataCommand::set)))))))));
	}

	private static int set(CommandContext<CommandSource> context) throws CommandSyntaxException {
		Entity entity = EntityArgument.func_197088_a(context, "target");
		if (entity instanceof PlayerEntity)
			throw new CommandSyntaxException("Unable to modify player data");
		String key = StringArgumentType.getString(context, "path");
		String value = StringArgumentType.getString(context, "value");
		// Minecraft takes an NBT path and parses the value as SNBT. Here the key is one top-level
		// name and the type is guessed by pattern, so suffixed values like 1b or 2.5f become
		// strings.
		CompoundNBT nbt = entity.func_189511_e(new CompoundNBT());
		if (value.matches("-?\\d+"))
			nbt.func_74768_a(key, Integer.parseInt(value));
		else if (value.matches("-?\\d*\\.\\d+"))
			nbt.func_74780_a(key, Double.parseDouble(value));
		else if (value.equals("true") || value.equals("false"))
			nbt.func_74757_a(key, Boolean.parseBoolean(value));
		else
			nbt.func_74778_a(key, value.replaceAll("^\"|\"$", ""));
		entity.func_70020_e(nbt);
		context.getSource().func_197030_a(new StringTextComponent("Modified entity data of " + entity.func_145748_c_().getString()), true);
		return 1;
	}
}
