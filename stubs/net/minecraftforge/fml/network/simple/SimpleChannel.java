// Stand-in for Forge's simple channel: registered messages are encoded, decoded and handed to their handler on the
// other side, in this process (the client is the one local player's).
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Passes each registered message within this process: it is encoded into a fresh buffer, decoded
 * and handed straight to its handler, unlike Forge, which sends it over the network connection.
 */
public class SimpleChannel {
	private static class Message<M> {
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

		Message(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();
	private final Map<Integer, Class<?>> indices = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (indices.put(index, messageType) != null)
			throw new IllegalArgumentException("Message index " + index + " is used twice on " + name);
		messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M msg, NetworkEvent.Context context) {
		Message<M> m = (Message<M>) messages.get(msg.getClass());
		if (m == null)
			throw new IllegalArgumentException("Unregistered message " + msg.getClass() + " on " + name);
		PacketBuffer buffer = new PacketBuffer(io.netty.buffer.Unpooled.buffer());
		m.encoder.accept(msg, buffer);
		m.handler.accept(m.decoder.apply(buffer), () -> context);
	}

	public <M> void sendToServer(M message) {
		ServerPlayerEntity sender = ServerLifecycleHooks.getCurrentServer().func_184103_al().func_177451_a(Minecraft.func_71410_x().field_71439_g.func_110124_au());
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft mc = Minecraft.func_71410_x();
		// Among the targets, only the local player receives the message here, with a null sender
		// in its context; the other targets get nothing.
		for (ServerPlayerEntity p : target.getPlayers())
			if (mc.field_71439_g != null && p.func_110124_au().equals(mc.field_71439_g.func_110124_au()))
				deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}
}
