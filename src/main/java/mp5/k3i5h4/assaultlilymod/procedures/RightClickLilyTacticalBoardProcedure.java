/*
 * Records the clicked entity on the tactical board the clicker holds, then confirms with a chat
 * line and a sound. The entity's UUID string and display name go into the held stack's tag under
 * keys suffixed with the board's current LilyNumber. Changing LilyNumber therefore selects a
 * different pair of slots.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.text.DecimalFormat;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class RightClickLilyTacticalBoardProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure RightClickLilyTacticalBoard!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency sourceentity for procedure RightClickLilyTacticalBoard!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Nothing is written unless shift is held. On a dedicated server FMLEnvironment.dist is
		// not CLIENT, so the whole body is skipped there. LilyNumber is read as a double and
		// formatted with the pattern ##, so 3.0 gives the keys LilyUUID3 and LilyName3. The tag is
		// created on the held stack if it is absent.
		if (FMLEnvironment.dist == Dist.CLIENT && Screen.func_231174_t_()) {
			(((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o()).func_74778_a(("LilyUUID" + new DecimalFormat("##")
					.format((((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o()).func_74769_h("LilyNumber"))), (entity.func_189512_bd()));
			(((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o()).func_74778_a(("LilyName" + new DecimalFormat("##")
					.format((((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o()).func_74769_h("LilyNumber"))), (entity.func_145748_c_().getString()));
			// The join message is sent only on the logical server, as blue text: the entity's
			// display name followed by the translated suffix.
			if (sourceentity instanceof PlayerEntity && !(sourceentity.field_70170_p.func_201670_d())) {
				((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A79" + ("" + entity.func_145748_c_().getString() + new TranslationTextComponent("attribute.name.assaultlilymod.tactical_board_lily_join").getString()))), (false));
			}
			{
				Entity _ent = sourceentity;
				// The sound plays through a command run as the clicker, with feedback suppressed
				// and permission level 4. It therefore needs the server side and a live server,
				// and @s targets the clicker.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/playsound entity.experience_orb.pickup player @s");
				}
			}
		}
	}
}
