/*
 * Entry point of the mod id assaultlilymod. The constructor builds the shared
 * AssaultlilymodModElements, then hooks this object to the mod event bus and a small helper to the
 * Forge bus. Common setup, client setup and server start are each passed to every element from
 * getElements(). The four registry events turn the element lists of suppliers into objects only
 * when Forge asks for them. The suppliers therefore run inside the register handlers, not at
 * construction, so anything they read must be ready by that event.
 */
package mp5.k3i5h4.assaultlilymod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("assaultlilymod")
public class AssaultlilymodMod {
	public static final Logger LOGGER = LogManager.getLogger(AssaultlilymodMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Network channel named assaultlilymod:assaultlilymod. The version supplier sends "1", and
	 * both the client and server checks accept only an exactly equal string, so a peer with any
	 * other protocol string is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("assaultlilymod", "assaultlilymod"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Filled in the constructor before either bus registration, so every handler below can read
	 * it.
	 */
	public AssaultlilymodModElements elements;

	public AssaultlilymodMod() {
		elements = new AssaultlilymodModElements();
		// Subscribes the @SubscribeEvent methods of this instance to the mod bus. The server start
		// handler is not among them, since that event goes on the Forge bus below.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(new AssaultlilymodModFMLBusEvents(this));
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Calls each block supplier now and registers the whole batch in one call. The item,
		// entity and enchantment handlers follow the same map-then-registerAll steps for their own
		// registry.
		event.getRegistry().registerAll(elements.getBlocks().stream().map(block -> block.get()).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.getItems().stream().map(item -> item.get()).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.getEntities().stream().map(entity -> entity.get()).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		event.getRegistry().registerAll(elements.getEnchantments().stream().map(enchantment -> enchantment.get()).toArray(Enchantment[]::new));
	}

	/**
	 * Kept separate so that only serverLoad lands on MinecraftForge.EVENT_BUS. It reaches the
	 * elements through the parent it is given.
	 */
	private static class AssaultlilymodModFMLBusEvents {
		private final AssaultlilymodMod parent;

		AssaultlilymodModFMLBusEvents(AssaultlilymodMod parent) {
			this.parent = parent;
		}

		@SubscribeEvent
		public void serverLoad(FMLServerStartingEvent event) {
			this.parent.elements.getElements().forEach(element -> element.serverLoad(event));
		}
	}
}
