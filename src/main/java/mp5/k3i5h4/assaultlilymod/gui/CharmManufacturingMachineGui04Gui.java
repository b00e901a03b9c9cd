/*
 * Sets up one page of the charm manufacturing machine: a container type registered as
 * charm_manufacturing_machine_gui_04 that reuses the shared page container, its client screen, and
 * a button message. On the server a press either manufactures a charm or hands the player and
 * block position to OpenCharmManufacturingMachineGui05Procedure. The constructor must run before
 * the container registry event, because it creates the static container type that the registration
 * handler and every GuiContainerMod read.
 */
package mp5.k3i5h4.assaultlilymod.gui;

import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.item.BrionacNazunaGunItem;
import mp5.k3i5h4.assaultlilymod.item.CaladbolgHaruGunItem;
import mp5.k3i5h4.assaultlilymod.item.CarnwennanNakabaGunItem;
import mp5.k3i5h4.assaultlilymod.item.ClaiomhsolaisKatsuraGunItem;
import mp5.k3i5h4.assaultlilymod.item.FutsunomitamaMomijiGunItem;
import mp5.k3i5h4.assaultlilymod.item.HrottiYuzurihaGunItem;
import mp5.k3i5h4.assaultlilymod.item.SkofnungNakabaGunItem;
import mp5.k3i5h4.assaultlilymod.item.TyrfingAzusaGunItem;
import mp5.k3i5h4.assaultlilymod.item.UlfberhtKurenaGunItem;
import mp5.k3i5h4.assaultlilymod.procedures.ManufactureCharmProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.OpenCharmManufacturingMachineGui05Procedure;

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
public class CharmManufacturingMachineGui04Gui extends AssaultlilymodModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;
	public CharmManufacturingMachineGui04Gui(AssaultlilymodModElements instance) {
		super(instance, 753);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}
	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("charm_manufacturing_machine_gui_04"));
		}
	}
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// Queued to run later on the main thread; once bound, a client told to open this container
		// type builds a CharmManufacturingMachineGui04GuiWindow for it.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, CharmManufacturingMachineGui04GuiWindow::new));
	}
	public static class GuiContainerModFactory implements IContainerFactory {
		/**
		 * The buffer passed in is read by PageContainer for the machine's block position.
		 */
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends CharmManufacturingMachinePage.PageContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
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
	 * Reached only through ButtonPressedMessage.handle; x, y, z are whatever the client sent, so
	 * the loaded-position check below runs before any procedure.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// security measure to prevent arbitrary chunk generation
		if (!world.func_195588_v(new BlockPos(x, y, z)))
			return;
		// the charm whose icon stands beside each numbered button (null: no charm item is behind that icon)
		Item[] charms = {FutsunomitamaMomijiGunItem.block, HrottiYuzurihaGunItem.block, CaladbolgHaruGunItem.block, TyrfingAzusaGunItem.block, UlfberhtKurenaGunItem.block, BrionacNazunaGunItem.block, ClaiomhsolaisKatsuraGunItem.block, null, SkofnungNakabaGunItem.block, CarnwennanNakabaGunItem.block};
		// The id comes from the client, so it is checked against the array length first: with ten
		// entries, ids 10 and 11 skip this branch, and id 7 reaches a null entry and makes
		// nothing. Id 2, for example, passes a one-item stack of CaladbolgHaruGunItem.block to
		// ManufactureCharmProcedure.
		if (buttonID < charms.length && charms[buttonID] != null) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", new ItemStack(charms[buttonID]));
				ManufactureCharmProcedure.executeProcedure($_dependencies);
			}
		}
		// Checked apart from the charm branch, but no id can hit both, since 11 is past the array;
		// id 10 matches neither and is ignored.
		if (buttonID == 11) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				OpenCharmManufacturingMachineGui05Procedure.executeProcedure($_dependencies);
			}
		}
	}
}
