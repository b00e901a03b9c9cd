// Stand-in for Minecraft's server world.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	public List<ServerPlayerEntity> func_217369_A() {
		List<ServerPlayerEntity> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayerEntity)
				players.add((ServerPlayerEntity) e);
		return players;
	}

	/** One game tick: the entities, then the block ticks that are due. */
	@Override
	public void func_72835_b() {
		super.func_72835_b();
		blockTicks.tick(this);
	}

	/** The biomes its dimension's biome source names (none for the vanilla dimensions, whose generation isn't rebuilt). */
	public final List<net.minecraft.util.ResourceLocation> biomes = new ArrayList<>();
	/** Particles are not drawn; the count that would be sent is returned. */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return count;
	}
}
