/*
 * Registers the commandtoggleailily command tree at command registration time, gated by the
 * level-2 permission check. The tree is a literal followed by a "target" entity argument and a
 * "value" double argument limited to 0 through 2. Brigadier rejects values outside that range,
 * such as 2.5, while parsing.
 */
package mp5.k3i5h4.assaultlilymod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CommandToggleAiLilyCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("commandtoggleailily").requires(s -> s.func_197034_c(2)).then(Commands
				.func_197056_a("target", EntityArgument.func_197086_a())
				.then(Commands.func_197056_a("value", DoubleArgumentType.doubleArg(0, 2)))));
	}
}
