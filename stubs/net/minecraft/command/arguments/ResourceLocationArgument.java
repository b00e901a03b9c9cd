// Stand-in for Minecraft's id argument: a namespaced id ("minecraft" when no namespace is given).
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.util.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
	public static ResourceLocationArgument func_197197_a() {
		return new ResourceLocationArgument();
	}

	public static ResourceLocation func_197195_e(CommandContext<CommandSource> context, String name) {
		return context.getArgument(name, ResourceLocation.class);
	}

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		// Reads the id as a Brigadier unquoted string, unlike Minecraft, which reads every
		// character an id allows, including ':' and '/'.
		String id = reader.readUnquotedString();
		if (!id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+"))
			throw new CommandSyntaxException("Invalid id '" + id + "'");
		return new ResourceLocation(id);
	}
}
