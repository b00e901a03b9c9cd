// Stand-in for Forge's fake player factory: one "[Minecraft]" fake player per world.
package net.minecraftforge.common.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.server.ServerWorld;

public class FakePlayerFactory {
	private static final GameProfile MINECRAFT = new GameProfile(UUID.fromString("41C82C87-7AfB-4024-BA57-13D2C99CAE77"), "[Minecraft]");
	private static final Map<ServerWorld, FakePlayer> PLAYERS = new HashMap<>();

	/**
	 * Keeps one player per world here; Forge weakly keeps one, made from the first world asked.
	 */
	public static FakePlayer getMinecraft(ServerWorld world) {
		return PLAYERS.computeIfAbsent(world, w -> new FakePlayer(w, MINECRAFT));
	}
}
