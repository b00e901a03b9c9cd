/*
 * Sets up another charm manufacturing machine page, registered as
 * charm_manufacturing_machine_gui_other_01, built on the same shared container and button message
 * as the numbered pages. On the server, a press at a loaded position either passes one of five
 * charms to ManufactureCharmProcedure or passes the player and position to
 * OpenCharmManufacturingMachineGui06Procedure. As on the other pages, the constructor creates the
 * static container type before its registry handler and containers use it.
 */
package mp5.k3i5h4.assaultlilymod.gui;

import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.item.AsterionLifenGunItem;
import mp5.k3i5h4.assaultlilymod.item.BruncvikShizuGunItem;
import mp5.k3i5h4.assaultlilymod.item.ChrysaorSayuGunItem;
import mp5.k3i5h4.assaultlilymod.item.DurandalMatsuriGunItem;
import mp5.k3i5h4.assaultlilymod.item.TyrfingShioriGunItem;
import mp5.k3i5h4.assaultlilymod.procedures.ManufactureCharmProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.OpenCharmManufacturingMachineGui06Procedure;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;

@AssaultlilymodModElements.ModElement.Tag
public class CharmManufacturingMachineGuiOther01Gui extends AssaultlilymodModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;
	public CharmManufacturingMachineGuiOther01Gui(AssaultlilymodModElements instance) {
		super(instance, 756);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}
	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("charm_manufacturing_machine_gui_other_01"));
		}
	}
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// Client only; binds CharmManufacturingMachineGuiOther01GuiWindow as the screen for this
		// container type, queued to run later on the main thread.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, CharmManufacturingMachineGuiOther01GuiWindow::new));
	}
	public static class GuiContainerModFactory implements IContainerFactory {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends CharmManufacturingMachinePage.PageContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			// Same slot layout and close behaviour as the other charm pages; only the container
			// type differs.
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends CharmManufacturingMachinePage.PageButtonMessage {
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		@Override
		void handle(PlayerEntity entity) {
			handleButtonAction(entity, buttonID, x, y, z);
		}
	}
	/**
	 * x, y, z come straight from the client message; the check below stops at a position that is
	 * not loaded.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// security measure to prevent arbitrary chunk generation
		if (!world.func_195588_v(new BlockPos(x, y, z)))
			return;
		// the charm whose icon stands beside each numbered button (null: no charm item is behind that icon)
		Item[] charms = {null, null, null, TyrfingShioriGunItem.block, null, BruncvikShizuGunItem.block, ChrysaorSayuGunItem.block, DurandalMatsuriGunItem.block, AsterionLifenGunItem.block};
		// Nine entries, so only ids 0 to 8 are looked up and higher ids skip this branch; ids 0,
		// 1, 2 and 4 hold null and make nothing. Id 5, for example, passes a one-item stack of
		// BruncvikShizuGunItem.block.
		if (buttonID < charms.length && charms[buttonID] != null) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", new ItemStack(charms[buttonID]));
				ManufactureCharmProcedure.executeProcedure($_dependencies);
			}
		}
		// Id 0 is the only id here that does something other than make a charm, and because its
		// array entry is null it does only this.
		if (buttonID == 0) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				OpenCharmManufacturingMachineGui06Procedure.executeProcedure($_dependencies);
			}
		}
	}
}
