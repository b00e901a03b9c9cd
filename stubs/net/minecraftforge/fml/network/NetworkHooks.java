// Stand-in for Forge's network hooks: opening a GUI makes the server's container for the player, then the client's
// container from the extra data and its screen, shown on the local client.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		openGui(player, provider, buf -> buf.func_179255_a(pos));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_70170_p.func_201670_d())
			return;
		player.func_71053_j();
		int id = windowId = windowId % 100 + 1;
		Container server = provider.createMenu(id, player.field_71071_by, player);
		if (server == null)
			return;
		player.field_71070_bA = server;
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == null || !mc.field_71439_g.func_110124_au().equals(player.func_110124_au()))
			return;
		PacketBuffer extraData = new PacketBuffer(io.netty.buffer.Unpooled.buffer());
		extraDataWriter.accept(extraData);
		ContainerType type = server.func_216957_a();
		Container client = type.getFactory() instanceof IContainerFactory
				? ((IContainerFactory<?>) type.getFactory()).create(id, mc.field_71439_g.field_71071_by, extraData)
				: type.getFactory().create(id, mc.field_71439_g.field_71071_by);
		mc.field_71439_g.field_71070_bA = client;
		mc.func_147108_a(ScreenManager.create(type, client, mc.field_71439_g.field_71071_by, provider.func_145748_c_()));
	}

	/** The packet that would tell a client to make the entity; the stand-in's client shares the server's world. */
	public static net.minecraft.network.IPacket<?> getEntitySpawningPacket(net.minecraft.entity.Entity entity) {
		return new net.minecraft.network.IPacket<Object>() {
		};
	}
}
