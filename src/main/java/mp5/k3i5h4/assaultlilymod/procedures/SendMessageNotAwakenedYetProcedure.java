/*
 * Sends a player a status message from the translation key
 * block.assaultlilymod.rare_skill_awakener.not_awakened_yet, prefixed with the section-sign code
 * that colours chat text red. Entities that are not PlayerEntity, and calls where func_201670_d is
 * true, get no message. A missing entity key logs a warning instead.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class SendMessageNotAwakenedYetProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure SendMessageNotAwakenedYet!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"\u00A7c" + new TranslationTextComponent("block.assaultlilymod.rare_skill_awakener.not_awakened_yet").getString()), (false));
		}
	}
}
