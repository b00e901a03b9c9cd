/*
 * Holds the logic the charm pages inherit. PageContainer reads the machine's block position from
 * the buffer it is given, adds its two machine slots and then the 36 slots of the player's
 * inventory, and handles shift-clicks and closing. PageButtonMessage writes and reads four ints
 * and, on receipt, queues the subclass's handle on the server thread with the sending player.
 */
package mp5.k3i5h4.assaultlilymod.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import mp5.k3i5h4.assaultlilymod.block.EdelMetalBlockBlock;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * What the four charm manufacturing machine pages share: the container (slot 0 takes a Block of Edel Metal, slot 1
 * holds the charm made, as the page labels show, then the player's inventory; closing it gives both back) and the
 * button message, which each page's ButtonPressedMessage hands to that page's handleButtonAction.
 */
public class CharmManufacturingMachinePage {
	public static class PageContainer extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		/**
		 * Block position of the machine; stays 0, 0, 0 when no buffer is passed.
		 */
		int x, y, z;
		/**
		 * Belongs to each container instance and is not stored in any block, so its items exist
		 * only while the screen is open.
		 */
		private final IItemHandler internal = new ItemStackHandler(2);
		private final Map<Integer, Slot> customSlots = new HashMap<>();

		public PageContainer(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(type, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 15, 206) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return EdelMetalBlockBlock.block.func_199767_j() == stack.func_77973_b();
				}
			}));
			// Refuses every insertion by the player, so the player can only take from slot 1.
			this.customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 186, 206) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			// Container indices 2 to 28 map to inventory indices 9 to 35 in three rows; for
			// example si 1, sj 4 gives inventory index 22 at (112, 139). Container indices 29 to
			// 37 are the hotbar, inventory 0 to 8.
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 32 + 8 + sj * 18, 37 + 84 + si * 18));
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 32 + 8 + si * 18, 37 + 142));
		}

		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		/** Shift-click, as the awakener's: the machine's two slots into the player's inventory, the player's stack into them. */
		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			Slot slot = this.field_75151_b.get(index);
			ItemStack itemstack1 = slot.func_75211_c();
			ItemStack itemstack = itemstack1.func_77946_l();
			// Indices 0 and 1 are the machine, and their stack is merged into the player slots
			// from the end backwards; any other index merges into the two machine slots. The copy
			// is taken first because the merge shrinks itemstack1 in place; if nothing moves,
			// EMPTY is returned.
			if (itemstack1.func_190926_b()
					|| !(index < 2 ? this.func_75135_a(itemstack1, 2, this.field_75151_b.size(), true) : this.func_75135_a(itemstack1, 0, 2, false)))
				return ItemStack.field_190927_a;
			if (itemstack1.func_190926_b())
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();
			return itemstack;
		}

		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			// Only on the server, so the items are handed back once and not again by the client's
			// copy; each slot is drained of its whole count.
			if (playerIn instanceof ServerPlayerEntity)
				for (int j = 0; j < internal.getSlots(); ++j)
					playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p,
							internal.extractItem(j, internal.getStackInSlot(j).func_190916_E(), false));
		}
	}

	public abstract static class PageButtonMessage {
		int buttonID, x, y, z;

		public PageButtonMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public PageButtonMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		abstract void handle(PlayerEntity entity);

		/**
		 * Must write in the same order the buffer constructor reads: buttonID, x, y, z.
		 */
		public static void buffer(PageButtonMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(PageButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Network threads must not touch the world, so the work runs later on the main thread;
			// getSender is the server player who sent the packet.
			context.enqueueWork(() -> message.handle(context.getSender()));
			context.setPacketHandled(true);
		}
	}
}
