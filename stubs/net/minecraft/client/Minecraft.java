// Stand-in for Minecraft's client: the local player and its world (no window, no rendering).
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	// The connection to the server, whose player list the client reads.
	private final net.minecraft.client.network.play.ClientPlayNetHandler connection = new net.minecraft.client.network.play.ClientPlayNetHandler();

	public net.minecraft.client.network.play.ClientPlayNetHandler func_147114_u() {
		return connection;
	}
}
