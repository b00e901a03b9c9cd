// Stand-in for Forge's item stack handler: a fixed number of stacks.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Holds a fixed list of stacks; extraction splits the slot's stack directly, without Forge's slot
 * checks or change callback.
 */
public class ItemStackHandler implements IItemHandlerModifiable {
	protected final NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack stack = stacks.get(slot);
		if (simulate)
			return stack.func_77946_l().func_77979_a(amount);
		return stack.func_77979_a(amount);
	}
}
