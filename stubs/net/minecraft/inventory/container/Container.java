// Stand-in for Minecraft's container: the server or client side of an open GUI, with its type and slots, and the merge
// that a shift-click moves a stack with.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Container {
	private final ContainerType<?> containerType;
	public final List<Slot> field_75151_b = new ArrayList<>();

	protected Container(ContainerType<?> type, int id) {
		this.containerType = type;
	}

	public ContainerType<?> func_216957_a() {
		return containerType;
	}

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return field_75151_b.get(index);
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	public void func_75142_b() {
	}

	public ItemStack func_82846_b(PlayerEntity player, int index) {
		return ItemStack.field_190927_a;
	}

	/**
	 * Moves what fits of the stack into the slots from start to end (backwards when reverse): onto stacks of the same
	 * item and tag up to its stack size, then into the first empty slot that takes it. The stack keeps the rest; true
	 * when anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++)
			for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.func_75211_c();
				if (pass == 0 && !there.func_190926_b() && there.func_77973_b() == stack.func_77973_b()
						&& java.util.Objects.equals(there.func_77978_p(), stack.func_77978_p())) {
					int add = Math.min(stack.func_190916_E(), stack.func_77976_d() - there.func_190916_E());
					if (add > 0) {
						there.func_190917_f(add);
						stack.func_190918_g(add);
						slot.func_75218_e();
						moved = true;
					}
				} else if (pass == 1 && there.func_190926_b() && slot.func_75214_a(stack)) {
					slot.func_75215_d(stack.func_77979_a(stack.func_77976_d()));
					moved = true;
				}
			}
		return moved;
	}

	public void func_75134_a(PlayerEntity player) {
	}
}
