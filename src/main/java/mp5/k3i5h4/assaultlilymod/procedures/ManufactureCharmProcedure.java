/*
 * Crafts a charm in an open container. When slot 0 holds the Edel metal block item and slot 1 is
 * empty, it takes one block from slot 0, puts a single copy of the given itemstack into slot 1,
 * and sends the container changes. Slots are reached only when the open container is a Supplier
 * whose result is a Map from slot id to Slot.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.block.EdelMetalBlockBlock;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class ManufactureCharmProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure ManufactureCharm!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency itemstack for procedure ManufactureCharm!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (new Object() {
			// A non-server player, a container that is not a Supplier, or a supplier that yields
			// no Map gives the empty stack. Slot 0 then fails the item check and nothing is
			// crafted.
			public ItemStack getItemStack(int sltid) {
				Entity _ent = entity;
				if (_ent instanceof ServerPlayerEntity) {
					Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map)
							return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
					}
				}
				return ItemStack.field_190927_a;
			}
		}.getItemStack((int) (0)).func_77973_b() == EdelMetalBlockBlock.block.func_199767_j() && new Object() {
			public ItemStack getItemStack(int sltid) {
				Entity _ent = entity;
				if (_ent instanceof ServerPlayerEntity) {
					Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map)
							return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
					}
				}
				return ItemStack.field_190927_a;
			}
		}.getItemStack((int) (1)).func_190926_b()) {
			{
				Entity _ent = entity;
				if (_ent instanceof ServerPlayerEntity) {
					Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map) {
							((Slot) ((Map) invobj).get((int) (0))).func_75209_a(1);
							// The stack is copied before its count is set to 1, so the passed
							// itemstack stays unchanged. For example, a stack of 3 still puts
							// exactly one item in slot 1.
							ItemStack _setstack = itemstack.func_77946_l();
							_setstack.func_190920_e((int) 1);
							((Slot) ((Map) invobj).get((int) (1))).func_75215_d(_setstack);
							// detectAndSendChanges pushes both slot edits to the client.
							_current.func_75142_b();
						}
					}
				}
			}
		}
	}
}
