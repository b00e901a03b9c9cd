package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.enchantment.OutputBoostEnchantment;
import mp5.k3i5h4.assaultlilymod.item.AsterionArayaAxeItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;

class CharmTest {
	static {
		TestHost.server.getClass();
	}

	static List<String> tooltip(ItemStack stack) {
		return stack.func_82840_a(Minecraft.func_71410_x().field_71439_g, ITooltipFlag.TooltipFlags.NORMAL).stream().map(ITextComponent::getString)
				.collect(Collectors.toList());
	}

	static ItemStack enchanted(IItemProvider item, int outputBoost, int sharpness) {
		ItemStack stack = new ItemStack(item);
		if (outputBoost > 0)
			stack.func_77966_a(OutputBoostEnchantment.enchantment, outputBoost);
		if (sharpness > 0)
			stack.func_77966_a(Enchantments.field_185302_k, sharpness);
		return stack;
	}

	@Test
	void extraDamageOfTheAxeFollowsItsOutputBoostLevelAndSharpness() {
		assertEquals(List.of("Asterion Araya"), tooltip(new ItemStack(AsterionArayaAxeItem.block)));
		assertEquals("§2 Extra Damage +12", tooltip(enchanted(AsterionArayaAxeItem.block, 5, 0)).get(1));
		assertEquals("§2 Extra Damage +11.2", tooltip(enchanted(AsterionArayaAxeItem.block, 3, 2)).get(1));
		// past level 5 each level adds 4 (x1.2 for an axe)
		assertEquals("§2 Extra Damage +36", tooltip(enchanted(AsterionArayaAxeItem.block, 10, 0)).get(1));
	}
}
