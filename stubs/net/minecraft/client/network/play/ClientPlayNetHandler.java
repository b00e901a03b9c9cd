// Stand-in for Minecraft's client connection: the player-list entry of a player (none: the stand-in's client is sent
// no player list).
package net.minecraft.client.network.play;

import java.util.UUID;

public class ClientPlayNetHandler {
	public NetworkPlayerInfo func_175102_a(UUID id) {
		return null;
	}
}
