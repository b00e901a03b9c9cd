/*
 * Shows a player their Magi as "label: current/max" in the action bar, on the server side only.
 * The maximum comes from MaxPlayerMagiAmountProcedure.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.AssaultlilymodModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class SendMessageMagiAmountTargetProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure SendMessageMagiAmountTarget!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The "#" format rounds half-even to a whole number, so 1234.6 with a max of 5000 shows
		// "1235/5000". A player without the capability shows the value of a fresh PlayerVariables.
		// Passing true sends the text to the action bar.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity)
					.func_146105_b(
							new StringTextComponent(new TranslationTextComponent("rareskill.assaultlilymod.magi")
									.getString() + ": "
									+ new DecimalFormat("#")
											.format(entity
													.getCapability(
															AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
													.orElse(new AssaultlilymodModVariables.PlayerVariables()).MagiAmountPlayer)
									+ "/" + new DecimalFormat("#").format(
											(MaxPlayerMagiAmountProcedure.executeProcedure(Collections.emptyMap())))),
							(true));
		}
	}
}
