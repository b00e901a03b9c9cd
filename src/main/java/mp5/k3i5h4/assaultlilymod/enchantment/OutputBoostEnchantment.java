/*
 * Declares the output_boost enchantment as a mod element. initElements queues a supplier that
 * creates CustomEnchantment for the main-hand slot with registry name "output_boost". Forge
 * injects the registered object into the static enchantment field through the
 * assaultlilymod:output_boost holder.
 */
package mp5.k3i5h4.assaultlilymod.enchantment;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class OutputBoostEnchantment extends AssaultlilymodModElements.ModElement {

	/**
	 * The field stays null until Forge's object-holder injection runs after registration, even
	 * though it is declared final.
	 */
	@ObjectHolder("assaultlilymod:output_boost")
	public static final Enchantment enchantment = null;
	public OutputBoostEnchantment(AssaultlilymodModElements instance) {
		super(instance, 417);
	}

	@Override
	public void initElements() {
		// Wrapping construction in a supplier means the enchantment is only built when the
		// supplier is invoked.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("output_boost"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			// Rarity COMMON and the WEAPON category are fixed; the caller decides only the slots.
			super(Enchantment.Rarity.COMMON, EnchantmentType.WEAPON, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			// Returns 15, which is higher than the 5 the avoidance enchantment returns from the
			// same override.
			return 15;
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
			// Returning false means enchanted books cannot carry this enchantment.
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
