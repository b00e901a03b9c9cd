/*
 * Command handler that sets MagiAmountPlayer to the "value" double on each entity selected by the
 * "target" argument, then syncs it. It runs only when both the arguments and entity keys are
 * non-null.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.AssaultlilymodModVariables;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;

public class ExecuteSetMagiAmountProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency arguments for procedure ExecuteSetMagiAmount!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure ExecuteSetMagiAmount!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		try {
			// A CommandSyntaxException from resolving targets or reading the value is only
			// printed. Targets already updated keep the new value, and the rest are skipped.
			for (Entity target : EntityArgument.func_197090_e(arguments, "target")) {
				double _setval = DoubleArgumentType.getDouble(arguments, "value");
				// Entities without the player-variables capability are passed over silently. For
				// each entity that has it, syncPlayerVariables sends the change.
				target.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagiAmountPlayer = _setval;
					capability.syncPlayerVariables(target);
				});
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
