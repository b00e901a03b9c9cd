// Stand-in for Minecraft's simple inventory: a fixed number of stacks (a furnace's, for example).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
	private final NonNullList<ItemStack> stacks;

	public Inventory(int size) {
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return stacks.get(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		stacks.set(index, stack);
	}

	/**
	 * Notifies no listener, unlike Minecraft's.
	 */
	@Override
	public void func_70296_d() {
	}
}
