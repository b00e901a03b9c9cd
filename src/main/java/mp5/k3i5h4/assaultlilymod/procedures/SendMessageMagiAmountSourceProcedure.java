/*
 * Sends the source entity a message of the form "<magi label>: current/max". It does so only when
 * the entity is a PlayerEntity and func_201670_d() is false. The current magi comes from the
 * player-variables capability and the maximum from MaxPlayerMagiAmountProcedure.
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

public class SendMessageMagiAmountSourceProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SendMessageMagiAmountSource!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Both numbers go through DecimalFormat("#"), which drops the fraction using half-even
		// rounding: 37.5 shows as 38 and 36.5 as 36. A missing capability falls back to a fresh
		// PlayerVariables.
		if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
			((PlayerEntity) sourceentity)
					.func_146105_b(
							new StringTextComponent(new TranslationTextComponent("rareskill.assaultlilymod.magi")
									.getString() + ": "
									+ new DecimalFormat("#")
											.format(sourceentity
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
