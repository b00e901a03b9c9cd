// Stand-in for Minecraft's item: registry entry with its properties (creative tab, stack size).
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	public static class Properties {
		private ItemGroup group;
		private int maxStackSize = 64;

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Properties func_200917_a(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}

	private final ItemGroup group;
	private final int maxStackSize;

	public Item(Properties properties) {
		this.group = properties.group;
		this.maxStackSize = properties.maxStackSize;
	}

	public ItemGroup func_77640_w() {
		return group;
	}

	public int func_77639_j() {
		return maxStackSize;
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	public String func_77658_a() {
		return "item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
	}

	/** The item hit a mob for its holder: the host calls it after the blow lands. */
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}
}
