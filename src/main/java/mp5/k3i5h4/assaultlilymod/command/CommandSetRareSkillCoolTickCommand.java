/*
 * Registers the setrareskillcool server command when Forge fires the command registration event.
 * The command takes a target entity selector and a tick count from 0 to 6000. The executes block
 * chooses which entity runs it and hands the command context plus that entity, in a string-keyed
 * map, to ExecuteSetRareSkillCoolTickProcedure.
 */
package mp5.k3i5h4.assaultlilymod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.HashMap;

import mp5.k3i5h4.assaultlilymod.procedures.ExecuteSetRareSkillCoolTickProcedure;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CommandSetRareSkillCoolTickCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The level-2 permission check gates the command. The "tick" argument is a double, so
		// fractional input such as 12.5 parses, while anything above 6000 or below 0 is rejected
		// before execution.
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("setrareskillcool").requires(s -> s.func_197034_c(2)).then(Commands
				.func_197056_a("target", EntityArgument.func_197094_d())
				.then(Commands.func_197056_a("tick", DoubleArgumentType.doubleArg(0, 6000)).executes(arguments -> {
					ServerWorld world = arguments.getSource().func_197023_e();
					double x = arguments.getSource().func_197036_d().func_82615_a();
					double y = arguments.getSource().func_197036_d().func_82617_b();
					double z = arguments.getSource().func_197036_d().func_82616_c();
					Entity entity = arguments.getSource().func_197022_f();
					// A null source entity, as from the console, is replaced by the world's fake
					// player, so the map never holds a null entity.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					entity.func_174811_aO();
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						// The keys "arguments" and "entity" are plain strings that the procedure's
						// lookups must match.
						$_dependencies.put("arguments", arguments);
						$_dependencies.put("entity", entity);
						ExecuteSetRareSkillCoolTickProcedure.executeProcedure($_dependencies);
					}
					// The command reports 0 to Brigadier on every run.
					return 0;
				}))));
	}
}
