/*
 * Reports the tactical board's current target to a player. On the server side it reads LilyNumber
 * and the matching LilyName entry from the main-hand stack's NBT and sends a status message built
 * the same way as the tooltip's target line.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.text.DecimalFormat;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ShakeTacticalBoardProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present with a null value returns quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure ShakeTacticalBoard!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This runs only for players and only off the client side, so the message is sent once,
		// from the server. The final true argument shows the message above the hotbar instead of
		// in chat. With a LilyNumber of 0.0, the text ends in "1. " followed by the name at
		// LilyName0.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(new TranslationTextComponent("attribute.name.assaultlilymod.tactical_board_lily_target").getString() + ""
					+ new DecimalFormat("##").format((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("LilyNumber") + 1) + ". "
					+ (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i(
							"LilyName" + new DecimalFormat("##").format((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("LilyNumber")))),
					true);
		}
	}
}
