/*
 * Computes extra damage for a stack from its OutputBoostEnchantment level, a coefficient chosen by
 * the stack's item tags, and its Enchantments.field_185302_k level (held in sharpness). A missing
 * or null itemstack gives 0. So does a stack whose boost level is 0, and a stack whose level is
 * above 5 but whose item is in neither the charm_blade_axe nor the charm_gun tag.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.enchantment.OutputBoostEnchantment;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

public class GetExtraDamageOutputBoostProcedure {

	public static double executeProcedure(Map<String, Object> dependencies) {
		// Returns 0 both for an absent itemstack and for one mapped to null, but logs the warning
		// only when the key is absent.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency itemstack for procedure GetExtraDamageOutputBoost!");
			return 0;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double totalAddDamage = 0;
		double outputboost = 0;
		double charmCoefficient = 0;
		double sharpness = 0;
		// Tags are tried in order and the first match wins, so an item in several tags takes the
		// earliest coefficient. An item in none gets 0, which zeroes the boost term but still adds
		// 2 per sharpness level whenever the boost level is positive.
		if (ItemTags.func_199903_a()
				.func_241834_b(new ResourceLocation("assaultlilymod:charm_blade")).func_230235_a_(itemstack.func_77973_b())
				||
				ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation("assaultlilymod:charm_normal_gun")).func_230235_a_(itemstack.func_77973_b())
		) {
			charmCoefficient = 1;
		} else if (ItemTags.func_199903_a()
				.func_241834_b(new ResourceLocation("assaultlilymod:charm_axe")).func_230235_a_(itemstack.func_77973_b())) {
			charmCoefficient = 1.2;
		} else if (ItemTags.func_199903_a()
				.func_241834_b(new ResourceLocation("assaultlilymod:charm_short_blade")).func_230235_a_(itemstack.func_77973_b())) {
			charmCoefficient = 0.8;
		} else if (ItemTags.func_199903_a()
				.func_241834_b(new ResourceLocation("assaultlilymod:charm_short_gun")).func_230235_a_(itemstack.func_77973_b())) {
			charmCoefficient = 0.5;
		} else if (ItemTags.func_199903_a()
				.func_241834_b(new ResourceLocation("assaultlilymod:charm_long_gun")).func_230235_a_(itemstack.func_77973_b())) {
			charmCoefficient = 2;
		} else {
			charmCoefficient = 0;
		}
		outputboost = EnchantmentHelper.func_77506_a(OutputBoostEnchantment.enchantment, itemstack);
		sharpness = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, itemstack);
		// Linear up to level 5: level 3 on an axe-tagged item with sharpness 2 gives 2*3*1.2 + 2*2
		// = 11.2.
		if (outputboost > 0 && outputboost <= 5) {
			totalAddDamage = (2 * outputboost) * charmCoefficient + 2 * sharpness;
		} else if (outputboost > 5 && (ItemTags.func_199903_a()
				.func_241834_b(new ResourceLocation("assaultlilymod:charm_blade_axe")).func_230235_a_(itemstack.func_77973_b())
				||
				ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation("assaultlilymod:charm_gun")).func_230235_a_(itemstack.func_77973_b()))) {
			// Above 5, each level adds 4 instead of 2, continuing from 10 at level 5: level 7 with
			// coefficient 2 and no sharpness gives (10 + 4*2) * 2 = 36.
			totalAddDamage = (10 + 4 * (outputboost - 5)) * charmCoefficient + 2 * sharpness;
		}
		return totalAddDamage;
	}
}
