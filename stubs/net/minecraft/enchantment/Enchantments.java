// Stand-in for Minecraft's vanilla enchantments: the ones the code names, registered under their vanilla ids.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	public static final Enchantment field_185302_k = register("sharpness", EnchantmentType.WEAPON);

	private static Enchantment register(String name, EnchantmentType type) {
		Enchantment enchantment = new Enchantment(Enchantment.Rarity.COMMON, type, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}) {
			@Override
			public int func_77325_b() {
				return 5;
			}
		}.setRegistryName(new ResourceLocation(name));
		ForgeRegistries.ENCHANTMENTS.register(enchantment);
		return enchantment;
	}
}
