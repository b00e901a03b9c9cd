// Stand-in for Minecraft's /data: only "data modify entity <target> <key> set value <value>", on a top-level key of the
// entity's saved data (a number, a byte or a boolean), which the entity then reads back.
package net.minecraft.command.impl.data;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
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
		ArgumentType<String> word = StringReader::readUnquotedString;
		dispatcher.register(Commands.func_197057_a("data").requires(s -> s.func_197034_c(2)).then(Commands.func_197057_a("modify").then(Commands.func_197057_a("entity")
				.then(Commands.func_197056_a("target", EntityArgument.func_197086_a()).then(Commands.func_197056_a("path", word).then(Commands.func_197057_a("set")
						.then(Commands.func_197057_a("value").then(Commands.func_197056_a("value", word).executes(c -> modify(c.getSource(),
								EntityArgument.func_197088_a(c, "target"), c.getArgument("path", String.class), c.getArgument("value", String.class)))))))))));
	}

	private static int modify(CommandSource source, Entity entity, String key, String value) throws CommandSyntaxException {
		if (entity instanceof PlayerEntity)
			throw new CommandSyntaxException("Unable to modify player data");
		CompoundNBT nbt = entity.func_189511_e(new CompoundNBT());
		if (value.equals("true") || value.equals("false"))
			nbt.func_74757_a(key, Boolean.parseBoolean(value));
		else
			try {
				nbt.func_74768_a(key, Integer.parseInt(value.replaceAll("[bBsS]$", "")));
			} catch (NumberFormatException e) {
				throw new CommandSyntaxException("Invalid value " + value);
			}
		entity.func_70020_e(nbt);
		source.func_197030_a(new StringTextComponent("Modified entity data of " + entity.func_145748_c_().getString()), true);
		return 1;
	}
}
