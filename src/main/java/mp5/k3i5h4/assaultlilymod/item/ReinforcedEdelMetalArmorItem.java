/*
 * Registers the four pieces of reinforced_edel_metal_armor, all built on one anonymous
 * IArmorMaterial created in initElements. Both per-slot methods of that material return zero for
 * every slot. Each piece gets its own slot and a registry name that matches one of the four
 * ObjectHolder fields.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class ReinforcedEdelMetalArmorItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:reinforced_edel_metal_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("assaultlilymod:reinforced_edel_metal_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("assaultlilymod:reinforced_edel_metal_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("assaultlilymod:reinforced_edel_metal_armor_boots")
	public static final Item boots = null;
	public ReinforcedEdelMetalArmorItem(AssaultlilymodModElements instance) {
		super(instance, 1135);
	}

	@Override
	public void initElements() {
		// All four pieces share this one instance, so changing a value here changes every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b value indexes a four-entry array, so it must be 0 to 3.
				// Each entry is multiplied by 0, so for example 15 * 0 gives 0 for every slot.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Indexed the same way as above, but every entry is already 0.
				return new int[]{0, 0, 0, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 1;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Marked client-only, so this method exists only in the client build of the class.
				return "reinforced_edel_metal_armor";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each supplier builds a fresh ArmorItem when called and reads the mod tab at that moment,
		// so the tab element must already have run its initElements.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("reinforced_edel_metal_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("reinforced_edel_metal_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("reinforced_edel_metal_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("reinforced_edel_metal_armor_boots"));
	}
}
