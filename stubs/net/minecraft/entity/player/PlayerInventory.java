// Stand-in for Minecraft's player inventory: 36 main slots (0-8 the hot bar), 4 armour slots (feet to head), the
// off hand, and the selected hot-bar slot.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
	public final PlayerEntity field_70458_d;
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	public int func_70302_i_() {
		return 41;
	}

	private NonNullList<ItemStack> list(int index) {
		return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c;
	}

	private static int offset(int index) {
		return index < 36 ? index : index < 40 ? index - 36 : index - 40;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return list(index).get(offset(index));
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		list(index).set(offset(index), stack);
	}

	/** Puts the stack in the first empty main slot; false when there is none. */
	public boolean func_70441_a(ItemStack stack) {
		for (int i = 0; i < 36; i++)
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack);
				return true;
			}
		return false;
	}

	@Override
	public void func_70296_d() {
	}

	/** Gives a stack back to the player (from a GUI that closes, for example); what does not fit drops at its feet. */
	public void func_191975_a(net.minecraft.world.World world, ItemStack stack) {
		if (!stack.func_190926_b() && !func_70441_a(stack))
			world.func_217376_c(new net.minecraft.entity.item.ItemEntity(world, field_70458_d.func_226277_ct_(), field_70458_d.func_226278_cu_(), field_70458_d.func_226281_cx_(), stack));
	}
}
