/*
 * Adds rarity and legion lines to lily spawn-egg tooltips on the client. GlobalTrigger passes each
 * ItemTooltipEvent that has a player to executeProcedure as a map of tooltip, player, event and
 * stack. executeProcedure appends to the event's own list. Two separate tag checks run in
 * sequence, so one egg can gain a rarity line followed by a legion line, only one of them, or
 * neither.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SetLilySpawnEggTooltipProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void onItemTooltip(ItemTooltipEvent event) {
			// A null event or a tooltip with no player ends here, and the list is left untouched.
			if (event != null && event.getPlayer() != null) {
				Entity entity = event.getPlayer();
				ItemStack itemstack = event.getItemStack();
				List<ITextComponent> tooltip = event.getToolTip();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("tooltip", tooltip);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				$_dependencies.put("itemstack", itemstack);
				executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Checks itemstack before tooltip. A missing key logs a warning and returns, while a key
	 * present with a null value returns silently; in both cases nothing is appended.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency itemstack for procedure SetLilySpawnEggTooltip!");
			return;
		}
		if (dependencies.get("tooltip") == null) {
			if (!dependencies.containsKey("tooltip"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency tooltip for procedure SetLilySpawnEggTooltip!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		List<ITextComponent> tooltip = (List<ITextComponent>) dependencies.get("tooltip");
		String numString = "";
		double avoidance_rate = 0;
		{
			// Rarity comes from the first matching tag. lily_normal_egg gives the common name in
			// §e (yellow) and lily_rare_egg gives the rare name in §b (aqua), each after a §7
			// (gray) rarity label. An egg in both tags is shown as common.
			if (ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation("assaultlilymod:lily_normal_egg")).func_230235_a_(itemstack.func_77973_b())) {
				// The label and the value are joined with no separator, so any spacing must come
				// from the translated strings.
				tooltip.add(new StringTextComponent(
						"\u00A77" + new TranslationTextComponent("attribute.name.assaultlilymod.rarity").getString()
								+ "\u00A7e" + new TranslationTextComponent(
										"attribute.name.assaultlilymod.rarity_common").getString()));
			} else if (ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation("assaultlilymod:lily_rare_egg")).func_230235_a_(itemstack.func_77973_b())) {
				tooltip.add(new StringTextComponent(
						"\u00A77" + new TranslationTextComponent("attribute.name.assaultlilymod.rarity").getString()
								+ "\u00A7b" + new TranslationTextComponent("attribute.name.assaultlilymod.rarity_rare")
										.getString()));
			}
		} {
			// Legion tags are tried in a fixed order: razgriz, hervarar, graneple, alfheim,
			// heorotsaints, hronesness. Only the first hit adds a line, made of a gray legion
			// label and a §f (white) legion name. For example, an item tagged lily_rare_egg and
			// lily_alfheim_egg gets the rare line first, then the alfheim line.
			if (ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation("assaultlilymod:lily_razgriz_egg")).func_230235_a_(itemstack.func_77973_b())) {
				tooltip.add(new StringTextComponent("\u00A77" + new TranslationTextComponent(
						"attribute.name.assaultlilymod.legion").getString() + "\u00A7f" + new TranslationTextComponent(
								"attribute.name.assaultlilymod.razgriz").getString()));
			} else if (ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation("assaultlilymod:lily_hervarar_egg")).func_230235_a_(itemstack.func_77973_b())) {
				tooltip.add(new StringTextComponent("\u00A77" + new TranslationTextComponent(
						"attribute.name.assaultlilymod.legion").getString() + "\u00A7f" + new TranslationTextComponent(
								"attribute.name.assaultlilymod.hervarar").getString()));
			} else if (ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation("assaultlilymod:lily_graneple_egg")).func_230235_a_(itemstack.func_77973_b())) {
				tooltip.add(new StringTextComponent("\u00A77" + new TranslationTextComponent(
						"attribute.name.assaultlilymod.legion").getString() + "\u00A7f" + new TranslationTextComponent(
								"attribute.name.assaultlilymod.graneple").getString()));
			} else if (ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation("assaultlilymod:lily_alfheim_egg")).func_230235_a_(itemstack.func_77973_b())) {
				tooltip.add(new StringTextComponent("\u00A77" + new TranslationTextComponent(
						"attribute.name.assaultlilymod.legion").getString() + "\u00A7f" + new TranslationTextComponent(
								"attribute.name.assaultlilymod.alfheim").getString()));
			} else if (ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation("assaultlilymod:lily_heorotsaints_egg")).func_230235_a_(itemstack.func_77973_b())) {
				tooltip.add(new StringTextComponent("\u00A77" + new TranslationTextComponent(
						"attribute.name.assaultlilymod.legion").getString() + "\u00A7f" + new TranslationTextComponent(
								"attribute.name.assaultlilymod.heorotsaints").getString()));
			} else if (ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation("assaultlilymod:lily_hronesness_egg")).func_230235_a_(itemstack.func_77973_b())) {
				tooltip.add(new StringTextComponent("\u00A77" + new TranslationTextComponent(
						"attribute.name.assaultlilymod.legion").getString() + "\u00A7f" + new TranslationTextComponent(
								"attribute.name.assaultlilymod.hronesness").getString()));
			}
		}
	}
}
