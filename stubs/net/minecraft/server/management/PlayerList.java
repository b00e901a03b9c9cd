// Stand-in for Minecraft's player list: the players on the server and the operators; a player logs in or respawns
// here, and the local client gets its copy of that player.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private final Set<UUID> ops = new HashSet<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayerEntity> func_181057_v() {
		return players;
	}

	public ServerPlayerEntity func_177451_a(UUID id) {
		for (ServerPlayerEntity p : players)
			if (p.func_110124_au().equals(id))
				return p;
		return null;
	}

	public void func_152605_a(GameProfile profile) {
		ops.add(profile.getId());
	}

	public void func_152610_b(GameProfile profile) {
		ops.remove(profile.getId());
	}

	public boolean func_152596_g(GameProfile profile) {
		return ops.contains(profile.getId());
	}

	/** A player joins: into its world and the list, the client gets its copy, and the login event is posted. */
	public void login(ServerPlayerEntity player) {
		players.add(player);
		player.func_71121_q().func_217376_c(player);
		connectClient(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** The local client's copy of the player, in the client's copy of its world. */
	public static void connectClient(ServerPlayerEntity player) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = new ClientWorld(player.field_70170_p.func_234923_W_());
		mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, player.func_146103_bH());
	}

	/** A new player object takes the old one's place, cloned from it (keepEverything false: after a death). */
	public ServerPlayerEntity func_232644_a_(ServerPlayerEntity old, boolean keepEverything) {
		players.remove(old);
		old.func_71121_q().func_217467_h(old);
		ServerPlayerEntity player = new ServerPlayerEntity(server, old.func_71121_q(), old.func_146103_bH());
		player.func_70107_b(old.func_226277_ct_(), old.func_226278_cu_(), old.func_226281_cx_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		players.add(player);
		player.func_71121_q().func_217376_c(player);
		connectClient(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	// Each player's advancements, kept by player id so that they outlive a respawn.
	private final java.util.Map<UUID, net.minecraft.advancements.PlayerAdvancements> advancements = new java.util.HashMap<>();

	public net.minecraft.advancements.PlayerAdvancements func_192054_h(ServerPlayerEntity player) {
		return advancements.computeIfAbsent(player.func_110124_au(), id -> new net.minecraft.advancements.PlayerAdvancements());
	}
}
