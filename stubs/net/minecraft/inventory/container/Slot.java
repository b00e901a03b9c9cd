// Stand-in for Minecraft's container slot: one place of an inventory (its screen position is not kept).
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.player.PlayerEntity;

public class Slot {
	public final IInventory field_75224_c;
	private final int index;
	public int field_75222_d;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.field_75224_c = inventory;
		this.index = index;
	}

	public ItemStack func_75211_c() {
		return field_75224_c.func_70301_a(index);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(index, stack);
		func_75218_e();
	}

	public ItemStack func_75209_a(int amount) {
		ItemStack taken = func_75211_c().func_77979_a(amount);
		func_75218_e();
		return taken;
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	public void func_75218_e() {
		field_75224_c.func_70296_d();
	}

	/** The player took this stack out of the slot. */
	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		func_75218_e();
		return stack;
	}
}
