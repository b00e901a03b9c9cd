/*
 * Registers a melee item built as a SwordItem over an inline IItemTier and runs
 * AttackCharmAxeProcedure whenever the item's func_77644_a override is invoked. That override
 * calls the superclass first, hands only the attacking entity to the procedure through a map, and
 * returns the superclass result unchanged.
 */
package mp5.k3i5h4.assaultlilymod.item;

import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.AttackCharmAxeProcedure;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class AsterionArayaAxeItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:asterion_araya_axe")
	public static final Item block = null;
	public AsterionArayaAxeItem(AssaultlilymodModElements instance) {
		super(instance, 485);
	}

	@Override
	public void initElements() {
		// The supplier defers creating the item until elements.items is consumed.
		elements.items
				.add(() -> new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 2031;
					}

					public float func_200928_b() {
						return 9f;
					}

					public float func_200929_c() {
						return 11f;
					}

					public int func_200925_d() {
						return 4;
					}

					public int func_200927_e() {
						return 15;
					}

					public Ingredient func_200924_f() {
						// Reads EdelMetalIngotItem.block each time this method runs, so the
						// ingredient reflects that field's value at call time.
						return Ingredient.func_193369_a(new ItemStack(EdelMetalIngotItem.block));
					}
				}, 3, -3f, new Item.Properties().func_200916_a(null)) {
					@Override
					public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
						// Super runs first, and its return value is what this method returns,
						// whatever the procedure does.
						boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						World world = entity.field_70170_p;
						{
							// A fresh map is built for each hit, holding just the attacker under
							// the key sourceentity.
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("sourceentity", sourceentity);
							AttackCharmAxeProcedure.executeProcedure($_dependencies);
						}
						return retval;
					}
				}.setRegistryName("asterion_araya_axe"));
	}
}
