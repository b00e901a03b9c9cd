// Stand-in for Minecraft's enchantment: rarity, target kind, slots and the level and trade hooks that mods override.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}

	private final Rarity rarity;
	public final EnchantmentType field_77351_y;
	private final EquipmentSlotType[] field_185263_a;

	protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
		this.rarity = rarity;
		this.field_77351_y = type;
		this.field_185263_a = slots;
	}

	public Rarity func_77324_c() {
		return rarity;
	}

	/** The slots whose items this enchantment works in. */
	public EquipmentSlotType[] getSlots() {
		return field_185263_a.clone();
	}

	public int func_77319_d() {
		return 1;
	}

	public int func_77325_b() {
		return 1;
	}

	public boolean func_185261_e() {
		return false;
	}

	public boolean func_190936_d() {
		return false;
	}

	public boolean isAllowedOnBooks() {
		return true;
	}

	public boolean func_230309_h_() {
		return true;
	}

	public boolean func_230310_i_() {
		return true;
	}
}
