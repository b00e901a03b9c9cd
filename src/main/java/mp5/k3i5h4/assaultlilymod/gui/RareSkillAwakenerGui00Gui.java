/*
 * Provides the first rare skill awakener page: a container registered as
 * rare_skill_awakener_gui_00 with one slot that accepts only AwakeningCoreItem's item, plus the
 * player's 36 inventory slots, its client screen, and a button message. Button 0 hands the player
 * to GetASkillAwakener00Procedure, and button 1 opens the second page at the same block through
 * RareSkillAwakenerGui01Gui.open, whose button 0 in turn calls open here. The constructor must run
 * before the container registry event, since it creates the static container type that
 * registration and every container read.
 */
package mp5.k3i5h4.assaultlilymod.gui;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.item.AwakeningCoreItem;
import mp5.k3i5h4.assaultlilymod.procedures.GetASkillAwakener00Procedure;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@AssaultlilymodModElements.ModElement.Tag
public class RareSkillAwakenerGui00Gui extends AssaultlilymodModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public RareSkillAwakenerGui00Gui(AssaultlilymodModElements instance) {
		super(instance, 1131);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("rare_skill_awakener_gui_00"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// Client only; binds RareSkillAwakenerGui00GuiWindow as the screen for this container
		// type, queued to run later on the main thread.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, RareSkillAwakenerGui00GuiWindow::new));
	}

	/**
	 * The client builds its copy of the container here from the buffer NetworkHooks.openGui sends,
	 * which holds the position passed to open.
	 */
	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	/** Opens this GUI for the player at the awakener's position. */
	public static void open(PlayerEntity entity, BlockPos _bpos) {
		// Does nothing for a client-side player; opening starts on the server, and NetworkHooks
		// tells the client.
		if (entity instanceof ServerPlayerEntity) {
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					// Literal text, not a translation key, used as the container's name.
					return new StringTextComponent("RareSkillAwakenerGui00");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The server's own container gets a fresh buffer holding the same position, so
					// both sides fill x, y, z the same way.
					return new GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		}
	}

	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		/**
		 * One slot, owned by this container rather than stored in the block.
		 */
		private ItemStackHandler internal;
		private Map<Integer, Slot> customSlots = new HashMap<>();

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			BlockPos pos = null;
			// Without a buffer, pos stays null and x, y, z stay 0.
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			this.internal = new ItemStackHandler(1);
			this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 79, 34) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return (AwakeningCoreItem.block == stack.func_77973_b());
				}
			}));
			int si;
			int sj;
			// Container index 0 is the awakener slot, 1 to 27 are inventory 9 to 35, and 28 to 36
			// are the hotbar 0 to 8; for example si 2, sj 8 gives inventory index 35 at (152,
			// 120).
			for (si = 0; si < 3; ++si)
				for (sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 84 + si * 18));
			for (si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 0 + 8 + si * 18, 0 + 142));
		}

		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		/**
		 * Shift-click, as MCreator's containers do: the awakener's slot into the player's inventory, the player's stack
		 * into the awakener's slot (an Awakening Core only), moved with the container's merge; the source keeps the rest.
		 */
		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			Slot slot = this.field_75151_b.get(index);
			ItemStack itemstack1 = slot.func_75211_c();
			ItemStack itemstack = itemstack1.func_77946_l();
			// Index 0 merges backwards into indices 1 to the end, and any other index merges into
			// index 0 alone. The copy is kept because the merge shrinks itemstack1; an empty slot
			// or a failed move returns EMPTY.
			if (itemstack1.func_190926_b()
					|| !(index < 1 ? this.func_75135_a(itemstack1, 1, this.field_75151_b.size(), true) : this.func_75135_a(itemstack1, 0, 1, false)))
				return ItemStack.field_190927_a;
			if (itemstack1.func_190926_b())
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();
			return itemstack;
		}

		/** What is left in the awakener's slot goes back to the player. */
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			// Server only, so the core is returned once; the whole stack is extracted.
			if (playerIn instanceof ServerPlayerEntity)
				playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p, internal.extractItem(0, internal.getStackInSlot(0).func_190916_E(), false));
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		/**
		 * Write order matches the read order of the buffer constructor: buttonID, x, y, z, four
		 * bytes each.
		 */
		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the main thread, where the world may be touched; the sender is the server
			// player who pressed the button.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Only ids 0 and 1 act; any other id, or a position that is not loaded, leaves everything as
	 * it is.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// security measure to prevent arbitrary chunk generation
		if (!world.func_195588_v(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			GetASkillAwakener00Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 1) {
			// The same block position carries over, so the second page stays tied to this
			// awakener; it opens only for a server player.
			RareSkillAwakenerGui01Gui.open(entity, new BlockPos(x, y, z));
		}
	}
}
