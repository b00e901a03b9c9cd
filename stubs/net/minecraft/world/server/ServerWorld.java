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

	public List<ServerPlayerEntity> func_217369_A() {
		List<ServerPlayerEntity> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayerEntity)
				players.add((ServerPlayerEntity) e);
		return players;
	}

	/** The biomes its dimension's biome source names (none for the vanilla dimensions, whose generation isn't rebuilt). */
	public final List<net.minecraft.util.ResourceLocation> biomes = new ArrayList<>();
	/** Particles are not drawn; the count that would be sent is returned. */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return count;
	}

	/** The players each entity is tracked by: within its type's tracking range (in chunks, as far as a 10-chunk view). */
	private final java.util.Map<Entity, java.util.Set<ServerPlayerEntity>> trackedBy = new java.util.HashMap<>();

	/** One game tick: the entities, then the block ticks that are due; then players stop seeing entities that left, and
	 * for each other entity the players touching it collide with it and players start or stop seeing it. */
	@Override
	public void func_72835_b() {
		super.func_72835_b();
		blockTicks.tick(this);
		List<ServerPlayerEntity> players = func_217369_A();
		for (Entity e : new ArrayList<>(trackedBy.keySet()))
			if (!entities.contains(e))
				for (ServerPlayerEntity player : trackedBy.remove(e))
					e.func_184203_c(player);
		for (Entity e : new ArrayList<>(entities)) {
			if (e instanceof ServerPlayerEntity)
				continue;
			for (ServerPlayerEntity player : players)
				if (player.func_174813_aQ().func_72326_a(e.func_174813_aQ()))
					e.func_70100_b_(player);
			double range = Math.min(e.func_200600_R().func_233602_m_(), 10) * 16;
			java.util.Set<ServerPlayerEntity> seen = trackedBy.computeIfAbsent(e, k -> new java.util.HashSet<>());
			for (ServerPlayerEntity player : players) {
				boolean near = player.func_70068_e(e) <= range * range;
				if (near && seen.add(player))
					e.func_184178_b(player);
				else if (!near && seen.remove(player))
					e.func_184203_c(player);
			}
			for (ServerPlayerEntity player : new ArrayList<>(seen))
				if (!players.contains(player) && seen.remove(player))
					e.func_184203_c(player);
		}
	}
}
