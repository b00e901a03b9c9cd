// Stand-in for Minecraft's server: its worlds by dimension, the player list, the command manager, and the tick loop
// (every world ticks its entities).
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.Commands;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();
	private int tickCounter;

	public MinecraftServer() {
		worlds.put(World.field_234918_g_, new ServerWorld(this, World.field_234918_g_));
	}

	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	/** The world of that dimension, made on first use. */
	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return worlds.computeIfAbsent(dimension, d -> new ServerWorld(this, d));
	}

	public Iterable<ServerWorld> func_212370_w() {
		return worlds.values();
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public int func_211833_a(GameProfile profile) {
		return playerList.func_152596_g(profile) ? 4 : 0;
	}

	public int func_71259_af() {
		return tickCounter;
	}

	public void func_71217_p() {
		tickCounter++;
		for (ServerWorld world : worlds.values().toArray(new ServerWorld[0]))
			world.func_72835_b();
	}

	// Advancements: the ones the data files hold, loaded when the server starts.
	private final net.minecraft.advancements.AdvancementManager advancementManager = new net.minecraft.advancements.AdvancementManager();

	public net.minecraft.advancements.AdvancementManager func_191949_aK() {
		return advancementManager;
	}
}
