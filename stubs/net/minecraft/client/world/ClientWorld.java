// Stand-in for Minecraft's client world: the client's copy of a dimension; it has no server.
package net.minecraft.client.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld(RegistryKey<World> dimension) {
		super(dimension, true);
	}

	@Override
	public MinecraftServer func_73046_m() {
		return null;
	}
}
