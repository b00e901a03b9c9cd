// Stand-in for Minecraft's server-side connection of a player: setting the player's position as the server would
// send it to the client (the stand-in's client shares the server's entities).
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;

public class ServerPlayNetHandler {
	public final ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.field_147369_b = player;
	}

	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<?> relativeFlags) {
		// Every value is taken as absolute; the flags are ignored.
		field_147369_b.func_70012_b(x, y, z, yaw, pitch);
	}
}
