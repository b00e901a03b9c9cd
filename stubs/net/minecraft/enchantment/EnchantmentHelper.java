// Stand-in for Minecraft's enchantment helper: the level of an enchantment on a stack, read from the stack's tag.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class EnchantmentHelper {
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		CompoundNBT tag = stack.func_77978_p();
		if (enchantment == null || tag == null)
			return 0;
		return tag.func_74775_l("Enchantments").func_74762_e(enchantment.getRegistryName().toString());
	}
}
