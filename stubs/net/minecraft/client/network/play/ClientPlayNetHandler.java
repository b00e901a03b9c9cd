// Stand-in for Minecraft's client connection: the player list entries the server sends, read from the server of this
// process.
package net.minecraft.client.network.play;

import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ClientPlayNetHandler {
	/** The player list entry of that player, or null. */
	public NetworkPlayerInfo func_175102_a(UUID id) {
		ServerPlayerEntity player = ServerLifecycleHooks.getCurrentServer().func_184103_al().func_177451_a(id);
		return player == null ? null : new NetworkPlayerInfo(player.field_71134_c.func_73081_b());
// Stand-in for Minecraft's client connection: the player-list entries it was sent (none, in this stand-in).
package net.minecraft.client.network.play;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPlayNetHandler {
	private final Map<UUID, NetworkPlayerInfo> playerInfoMap = new HashMap<>();

	public NetworkPlayerInfo func_175102_a(UUID id) {
		return playerInfoMap.get(id);
	}
}
