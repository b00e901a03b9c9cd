// Stand-in for Minecraft's server: its worlds by dimension, the player list, the command manager, and the tick loop
// (every world ticks its entities).
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.Commands;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();

	public MinecraftServer() {
		for (RegistryKey<World> vanilla : java.util.Arrays.asList(World.field_234918_g_, World.field_234919_h_, World.field_234920_i_))
			worlds.put(vanilla, new ServerWorld(this, vanilla));
		loadDimensions();
	}

	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	/** The world of that dimension: a vanilla one or one the data packs define; null for any other. */
	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return worlds.get(dimension);
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	/**
	 * Any op gets level 4 here; vanilla gives the level kept for that op.
	 */
	public int func_211833_a(GameProfile profile) {
		return playerList.func_152596_g(profile) ? 4 : 0;
	}

	/**
	 * Only the worlds tick here; vanilla's tick also runs autosaves and the player list.
	 */
	public void func_71217_p() {
		for (ServerWorld world : worlds.values().toArray(new ServerWorld[0]))
			world.func_72835_b();
	}

	// Advancements: the ones the data files hold, loaded when the server starts.
	private final net.minecraft.advancements.AdvancementManager advancementManager = new net.minecraft.advancements.AdvancementManager();

	public net.minecraft.advancements.AdvancementManager func_191949_aK() {
		return advancementManager;
	}

	/** A world for each data/<ns>/dimension/<path>.json: its type must be vanilla or a data/<ns>/dimension_type file, and
	 * the world keeps the biomes its generator's biome source names. */
	private void loadDimensions() {
		Map<String, Object> data = net.minecraftforge.fml.loading.Json.files("data");
		data.forEach((path, json) -> {
			String[] parts = path.split("/", 3);
			if (parts.length < 3 || !parts[1].equals("dimension") || !path.endsWith(".json"))
				return;
			Map<?, ?> dimension = (Map<?, ?>) json;
			ResourceLocation type = new ResourceLocation((String) dimension.get("type"));
			if (!type.func_110624_b().equals("minecraft") && !data.containsKey(type.func_110624_b() + "/dimension_type/" + type.func_110623_a() + ".json"))
				throw new IllegalStateException("Dimension " + path + " names the unknown dimension type " + type);
			RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
					new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5)));
			ServerWorld world = new ServerWorld(this, key);
			Map<?, ?> source = (Map<?, ?>) ((Map<?, ?>) dimension.get("generator")).get("biome_source");
			Object biomes = source.containsKey("biomes") ? source.get("biomes") : java.util.Collections.singletonList(source.get("biome"));
			for (Object biome : (java.util.List<?>) biomes)
				world.biomes.add(new ResourceLocation((String) (biome instanceof Map ? ((Map<?, ?>) biome).get("biome") : biome)));
			worlds.put(key, world);
		});
	}
}
