// Stand-in for Minecraft's local player: the client's copy of the player, whose state the server's packets update.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.world.ClientWorld;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	public ClientPlayerEntity(ClientWorld world, GameProfile profile) {
		super(world, profile);
	}
}
