/*
 * Extends item tooltips for the tactical board. A client-side event listener packs the tooltip
 * list, player, event and stack into a dependency map and passes it to executeProcedure, which
 * appends lines to that same list in place. The board's NBT holds a current target index under
 * LilyNumber and member names under keys LilyName0, LilyName1 and so on. The target line is always
 * added, and the key being held picks the extra block: the member list with shift, the usage lines
 * with ctrl, and otherwise two hint lines.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.item.TacticalBoardItem;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SetTacticalBoardTooltipProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void onItemTooltip(ItemTooltipEvent event) {
			// Tooltips can be requested without a player, and such events are ignored here, so
			// this path never passes a null entity to the procedure.
			if (event == null || event.getPlayer() == null)
				return;
			Entity entity = event.getPlayer();
			ItemStack itemstack = event.getItemStack();
			List<ITextComponent> tooltip = event.getToolTip();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("tooltip", tooltip);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			dependencies.put("itemstack", itemstack);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key that is present with a null value returns
		// silently; in both cases the tooltip is left unchanged.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency itemstack for procedure SetTacticalBoardTooltip!");
			return;
		}
		if (dependencies.get("tooltip") == null) {
			if (!dependencies.containsKey("tooltip"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency tooltip for procedure SetTacticalBoardTooltip!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		List<ITextComponent> tooltip = (List<ITextComponent>) dependencies.get("tooltip");
		double region_counter = 0;
		// Only the tactical board item gets extra lines, and any other stack leaves the list
		// untouched. The target line shows the stored index plus one, then the name stored under
		// that index: a LilyNumber of 2.0 gives "3. " followed by the string at key LilyName2.
		if (itemstack.func_77973_b() == TacticalBoardItem.block) {
			((List) tooltip).add(new StringTextComponent(""));
			((List) tooltip).add(new StringTextComponent(("\u00A77" + new TranslationTextComponent("attribute.name.assaultlilymod.tactical_board_lily_target").getString()
					+ new DecimalFormat("##").format(itemstack.func_196082_o().func_74769_h("LilyNumber") + 1) + ". " + itemstack.func_196082_o().func_74779_i("LilyName"
							+ new DecimalFormat("##").format(itemstack.func_196082_o().func_74769_h("LilyNumber"))))));
			// Shift is tested before ctrl, so holding both keys shows only the member list.
			if (Screen.func_231173_s_()) {
				((List) tooltip).add(new StringTextComponent(""));
				((List) tooltip).add(new StringTextComponent(("\u00A77" + new TranslationTextComponent("attribute.name.assaultlilymod.tactical_board_region_member").getString())));
				// The loop bound comes from MaxRegionMemberProcedure and is truncated to int.
				// region_counter advances in step with index0, so a bound of 3 produces lines
				// numbered 1, 2 and 3 with the names at LilyName0, LilyName1 and LilyName2. An
				// empty slot shows only its number.
				for (int index0 = 0; index0 < (int) (MaxRegionMemberProcedure.executeProcedure(Collections.emptyMap())); index0++) {
					((List) tooltip).add(new StringTextComponent((" \u00A77" + new DecimalFormat("##").format(region_counter + 1) + ". "
							+ itemstack.func_196082_o().func_74779_i("LilyName" + new DecimalFormat("##").format(region_counter)))));
					region_counter = region_counter + 1;
				}
			} else if (Screen.func_231172_r_()) {
				((List) tooltip).add(new StringTextComponent(""));
				((List) tooltip).add(new StringTextComponent(("\u00A77" + new TranslationTextComponent("attribute.name.assaultlilymod.usage").getString())));
				((List) tooltip).add(new StringTextComponent(("\u00A77" + new TranslationTextComponent("attribute.name.assaultlilymod.tactical_board_usage_toggle").getString())));
				((List) tooltip).add(new StringTextComponent(("\u00A77" + new TranslationTextComponent("attribute.name.assaultlilymod.tactical_board_usage_join").getString())));
				((List) tooltip).add(new StringTextComponent(("\u00A77" + new TranslationTextComponent("attribute.name.assaultlilymod.tactical_board_usage_order_target").getString())));
				((List) tooltip).add(new StringTextComponent(("\u00A77" + new TranslationTextComponent("attribute.name.assaultlilymod.tactical_board_usage_remove").getString())));
				((List) tooltip).add(new StringTextComponent(("\u00A77" + new TranslationTextComponent("attribute.name.assaultlilymod.usage_open_gui").getString())));
			} else {
				((List) tooltip).add(new StringTextComponent((" \u00A7f" + new TranslationTextComponent("attribute.name.assaultlilymod.press_shift_more_info").getString())));
				((List) tooltip).add(new StringTextComponent((" \u00A7f" + new TranslationTextComponent("attribute.name.assaultlilymod.press_ctrl_usage").getString())));
			}
		}
	}
}
