/*
 * Provides the second rare skill awakener page, registered as rare_skill_awakener_gui_01: a
 * container with no slots at all, its client screen, and a button message with the same four-int
 * layout as the first page. On the server, button 0 goes back to the first page at the same block,
 * and buttons 1 to 16 each hand the player to one selection procedure. The two pages open each
 * other through their static open methods, so either can be reached again from the other. The
 * constructor must run before the container registry event, which reads the static container type
 * it creates.
 */
package mp5.k3i5h4.assaultlilymod.gui;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.SelectBraveAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectCharismaAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectCircletBreathAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectHawkeyeAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectHeavenlyScaleAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectHeliosphereAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectLastLetterAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectLunaticTrancerAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectPhantasmAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectPhaseTranscendenceAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectReasonOfTheWorldAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectRegistaAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectShukuchiAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectTestamentAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectUberseinAwakener01Procedure;
import mp5.k3i5h4.assaultlilymod.procedures.SelectZenonParadoxaAwakener01Procedure;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.Slot;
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

@AssaultlilymodModElements.ModElement.Tag
public class RareSkillAwakenerGui01Gui extends AssaultlilymodModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Set once by the constructor and read by registration, the screen binding and every
	 * GuiContainerMod.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public RareSkillAwakenerGui01Gui(AssaultlilymodModElements instance) {
		super(instance, 1132);
		// The message class, its encoder, decoder and handler are registered together, so both
		// sides can send and read button presses.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Registers the handler below on the mod event bus, where the container registry event is
		// fired.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("rare_skill_awakener_gui_01"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// Client only; binds RareSkillAwakenerGui01GuiWindow as the screen for this container
		// type, queued to run later on the main thread.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, RareSkillAwakenerGui01GuiWindow::new));
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		/**
		 * On the client, extraData is the buffer NetworkHooks.openGui sent, holding the position
		 * given to open.
		 */
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	/** Opens this GUI for the player at the awakener's position. */
	public static void open(PlayerEntity entity, BlockPos _bpos) {
		// A client-side player is ignored; the server opens the container, and NetworkHooks sends
		// the position to the client.
		if (entity instanceof ServerPlayerEntity) {
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("RareSkillAwakenerGui01");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The server side gets its own buffer with the same position, so both copies
					// read x, y, z through one constructor.
					return new GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		}
	}

	/**
	 * Only buttons: customSlots is never filled, so get returns an empty map, and the player's
	 * inventory is not part of this container.
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		private Map<Integer, Slot> customSlots = new HashMap<>();

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			BlockPos pos = null;
			// x, y, z stay 0 when no buffer is given.
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		public Map<Integer, Slot> get() {
			return customSlots;
		}

		/**
		 * Returning true means the server never closes this screen on its own, however far the
		 * player moves from the block.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Reads four ints in the order buffer writes them; a change to one side must be made
			// to the other as well.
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
		 * Writes in the order the buffer constructor reads back: buttonID, x, y, z.
		 */
		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Network threads must not touch the world, so the button is handled later on the main
			// thread, with the server player who sent it.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			// Marked handled at once; the queued work runs afterwards.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Ids 0 to 16 each match exactly one branch below; any other id, or a position that is not
	 * loaded, changes nothing.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// security measure to prevent arbitrary chunk generation
		if (!world.func_195588_v(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			// Reopens the first page at the same block, whose button 1 leads back here.
			RareSkillAwakenerGui00Gui.open(entity, new BlockPos(x, y, z));
		}
		// Buttons 1 to 16 put only the player into the map; the block position is not passed on.
		if (buttonID == 1) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectRegistaAwakener01Procedure.executeProcedure($_dependencies);
		}
		// Each branch builds its own map, so no entry carries over from one procedure to the next;
		// at most one branch runs, since the ids differ.
		if (buttonID == 2) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectCharismaAwakener01Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 3) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectHeliosphereAwakener01Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 4) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectLunaticTrancerAwakener01Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 5) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectPhantasmAwakener01Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 6) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectReasonOfTheWorldAwakener01Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 7) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectHawkeyeAwakener01Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 8) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectPhaseTranscendenceAwakener01Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 9) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectZenonParadoxaAwakener01Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 10) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectHeavenlyScaleAwakener01Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 11) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectCircletBreathAwakener01Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 12) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectTestamentAwakener01Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 13) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectShukuchiAwakener01Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 14) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectBraveAwakener01Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 15) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectLastLetterAwakener01Procedure.executeProcedure($_dependencies);
		}
		// 16 is the highest id handled here.
		if (buttonID == 16) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SelectUberseinAwakener01Procedure.executeProcedure($_dependencies);
		}
	}
}
