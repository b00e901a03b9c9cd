/*
 * Binds a client key that triggers ActivateRareSkillPlayer on both sides. When the key is pressed
 * while field_71462_r is null, onKeyInput sends a KeyBindingPressedMessage to the server and runs
 * pressAction locally for the client player. The server's handler decodes the message and runs
 * pressAction for the sender on its main thread. The message is registered in the constructor, but
 * the key is set up only on the client.
 */
package mp5.k3i5h4.assaultlilymod.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.ActivateRareSkillPlayerProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.NetworkEvent;

@AssaultlilymodModElements.ModElement.Tag
public class ActivateRareSkillKeyBinding extends AssaultlilymodModElements.ModElement {
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public ActivateRareSkillKeyBinding(AssaultlilymodModElements instance) {
		super(instance, 1128);
		// The constructor runs on both sides, unlike the client-only initElements, so the server
		// learns this message here.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		keys = new KeyBinding("key.assaultlilymod.activate_rare_skill", 82, "key.categories.misc"); // GLFW_KEY_R
		ClientRegistry.registerKeyBinding(keys);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (Minecraft.func_71410_x().field_71462_r == null) {
			if (event.getKey() == keys.getKey().func_197937_c()) {
				if (event.getAction() == 1) { // GLFW_PRESS
					// The client runs the procedure itself as well as asking the server to, so it
					// fires once on each side; type 0 and pressedms 0 are the only values sent.
					AssaultlilymodMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0, 0));
					pressAction(Minecraft.func_71410_x().field_71439_g, 0, 0);
				}
			}
		}
	}

	public static class KeyBindingPressedMessage {
		int type, pressedms;

		public KeyBindingPressedMessage(int type, int pressedms) {
			this.type = type;
			this.pressedms = pressedms;
		}

		/**
		 * Reads type and then pressedms, the same order in which buffer writes them; changing
		 * either order would mix up the fields.
		 */
		public KeyBindingPressedMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			this.pressedms = buffer.readInt();
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			buffer.writeInt(message.pressedms);
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The handler runs off the main thread, so the action is queued onto it, and the
			// packet is marked handled at once.
			context.enqueueWork(() -> {
				pressAction(context.getSender(), message.type, message.pressedms);
			});
			context.setPacketHandled(true);
		}
	}

	private static void pressAction(PlayerEntity entity, int type, int pressedms) {
		World world = entity.field_70170_p;
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Only type 0 does anything; any other value is ignored.
		if (type == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ActivateRareSkillPlayerProcedure.executeProcedure($_dependencies);
		}
	}
}
