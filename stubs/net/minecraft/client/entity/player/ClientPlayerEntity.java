// Stand-in for Minecraft's local player: the client's copy of the player, whose state the server's packets update.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	public ClientPlayerEntity(ClientWorld world, GameProfile profile) {
		super(world, profile);
	}

	/** Closes the screen, and the server closes the player's container. */
	@Override
	public void func_71053_j() {
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
		ServerPlayerEntity player = ServerLifecycleHooks.getCurrentServer().func_184103_al().func_177451_a(func_110124_au());
		if (player != null && player.field_71070_bA != null)
			player.func_71053_j();
	}
}
