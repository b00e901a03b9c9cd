/*
 * Appends charm details to item tooltips on the client. GlobalTrigger takes each ItemTooltipEvent
 * that has a player and packs the tooltip list, player, event and stack into a map for
 * executeProcedure, which edits that same list in place. Two independent blocks run in order. The
 * first adds a header and two stat-name lines when the item is in one of three charm gun tags. The
 * second adds an extra-damage line whenever the stack has OutputBoostEnchantment, charm or not.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.text.DecimalFormat;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.enchantment.OutputBoostEnchantment;

import net.minecraft.enchantment.EnchantmentHelper;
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

public class SetCharmTooltipProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void onItemTooltip(ItemTooltipEvent event) {
			// Tooltips built without a player are skipped entirely, so neither block runs for
			// them.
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
	 * Only itemstack and tooltip are read here. If either key is missing, a warning is logged and
	 * the method returns; a key present with a null value returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency itemstack for procedure SetCharmTooltip!");
			return;
		}
		if (dependencies.get("tooltip") == null) {
			if (!dependencies.containsKey("tooltip"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency tooltip for procedure SetCharmTooltip!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		List<ITextComponent> tooltip = (List<ITextComponent>) dependencies.get("tooltip");
		double extra_damage = 0;
		String numString = "";
		{
			// Tags are tested in the order short, normal, long gun, and only the first match adds
			// lines, so an item in several charm tags shows one set. Each set is a blank spacer, a
			// §7 (gray) mainhand header and two §2 (dark green) attribute names without values.
			if (ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation("assaultlilymod:charm_short_gun")).func_230235_a_(itemstack.func_77973_b())) {
				tooltip.add(new StringTextComponent(""));
				tooltip.add(new StringTextComponent("\u00A77"
						+ new TranslationTextComponent("item.modifiers.mainhand").getString()));
				tooltip.add(new StringTextComponent("\u00A72 " + new TranslationTextComponent(
						"attribute.name.assaultlilymod.short_gun_pow").getString()));
				tooltip.add(new StringTextComponent("\u00A72 " + new TranslationTextComponent(
						"attribute.name.assaultlilymod.short_gun_rof").getString()));
			} else if (ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation("assaultlilymod:charm_normal_gun")).func_230235_a_(itemstack.func_77973_b())) {
				tooltip.add(new StringTextComponent(""));
				tooltip.add(new StringTextComponent("\u00A77"
						+ new TranslationTextComponent("item.modifiers.mainhand").getString()));
				tooltip.add(new StringTextComponent("\u00A72 " + new TranslationTextComponent(
						"attribute.name.assaultlilymod.normal_gun_pow").getString()));
				tooltip.add(new StringTextComponent("\u00A72 " + new TranslationTextComponent(
						"attribute.name.assaultlilymod.normal_gun_rof").getString()));
			} else if (ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation("assaultlilymod:charm_long_gun")).func_230235_a_(itemstack.func_77973_b())) {
				tooltip.add(new StringTextComponent(""));
				tooltip.add(new StringTextComponent("\u00A77"
						+ new TranslationTextComponent("item.modifiers.mainhand").getString()));
				tooltip.add(new StringTextComponent("\u00A72 " + new TranslationTextComponent(
						"attribute.name.assaultlilymod.long_gun_pow").getString()));
				tooltip.add(new StringTextComponent("\u00A72 " + new TranslationTextComponent(
						"attribute.name.assaultlilymod.long_gun_rof").getString()));
			}
		} {
			// This check is independent of the tag block, so for an enchanted charm the
			// extra-damage line comes after the charm lines.
			if (EnchantmentHelper.func_77506_a(OutputBoostEnchantment.enchantment, itemstack) > 0) {
				extra_damage = (GetExtraDamageOutputBoostProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("itemstack", itemstack)).collect(
								HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)));
				// Fractional values use Java's default double text, so 2.5 gives "+2.5". Whole
				// values go through DecimalFormat("##"), so 3.0 shows as "+3" instead of "+3.0".
				if (!(extra_damage % 1.0 == 0)) {
					numString = "" + (extra_damage);
				} else {
					numString = new DecimalFormat("##").format(extra_damage);
				}
				tooltip.add(new StringTextComponent("\u00A72 "
						+ new TranslationTextComponent("attribute.name.assaultlilymod.extra_damage").getString() + " +"
						+ numString));
			}
		}
	}
}
