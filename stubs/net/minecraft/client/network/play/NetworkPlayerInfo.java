// Stand-in for Minecraft's client-side entry of a player in the player list: its game mode. The stand-in's client is
// sent no player list, so none is made.
package net.minecraft.client.network.play;

import net.minecraft.world.GameType;

public abstract class NetworkPlayerInfo {
	public abstract GameType func_178848_b();
}
