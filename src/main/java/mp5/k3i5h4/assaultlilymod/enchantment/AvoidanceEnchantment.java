/*
 * Declares the avoidance enchantment as a mod element. initElements queues a supplier that builds
 * CustomEnchantment for the main-hand slot under the registry name "avoidance". Forge then fills
 * the static enchantment field from the matching assaultlilymod:avoidance registry entry.
 */
package mp5.k3i5h4.assaultlilymod.enchantment;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class AvoidanceEnchantment extends AssaultlilymodModElements.ModElement {
	/**
	 * The field is final and null in the source. Forge's object-holder injection sets it after
	 * registration, so code that reads it earlier sees null.
	 */
	@ObjectHolder("assaultlilymod:avoidance")
	public static final Enchantment enchantment = null;

	public AvoidanceEnchantment(AssaultlilymodModElements instance) {
		super(instance, 464);
	}

	@Override
	public void initElements() {
		// The lambda defers construction of the enchantment until the supplier is called, so no
		// Enchantment exists while elements are being collected.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("avoidance"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			// Rarity COMMON and the ARMOR category are fixed here; only the slots come from the
			// caller.
			super(Enchantment.Rarity.COMMON, EnchantmentType.ARMOR, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 5;
		}

		@Override
		public boolean func_185261_e() {
			return true;
		}

		@Override
		public boolean func_190936_d() {
			return false;
		}

		@Override
		public boolean isAllowedOnBooks() {
			// Returning false keeps this enchantment off enchanted books.
			return false;
		}

		@Override
		public boolean func_230310_i_() {
			return false;
		}

		@Override
		public boolean func_230309_h_() {
			return false;
		}
	}
}
