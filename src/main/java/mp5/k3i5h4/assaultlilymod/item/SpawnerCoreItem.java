/*
 * Registers spawner_core, a plain item that overrides nothing, and places it in the mod's tab.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class SpawnerCoreItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:spawner_core")
	public static final Item block = null;
	public SpawnerCoreItem(AssaultlilymodModElements instance) {
		super(instance, 702);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Reads AssaultlilyModCustomTabItemGroup.tab, which only that element's initElements
			// sets, so this constructor must run after it or the item is given null.
			super(new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab).func_200917_a(64));
			setRegistryName("spawner_core");
		}
	}
}
