// Stand-in for Minecraft's biome mob spawn settings: the spawner entries by classification (whether players may spawn
// in the biome is not kept).
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
	private final Map<EntityClassification, List<Spawners>> spawners;

	private MobSpawnInfo(Map<EntityClassification, List<Spawners>> spawners) {
		this.spawners = spawners;
	}

	/** The entries of one classification, in the order they were added. */
	public List<Spawners> spawners(EntityClassification classification) {
		return Collections.unmodifiableList(spawners.getOrDefault(classification, Collections.emptyList()));
	}

	public static class Spawners {
		public final EntityType<?> type;
		public final int weight, minCount, maxCount;

		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
			if (type == null)
				throw new NullPointerException("A spawner needs an entity type");
			this.type = type;
			this.weight = weight;
			this.minCount = minCount;
			this.maxCount = maxCount;
		}
	}

	public static class Builder {
		protected final Map<EntityClassification, List<Spawners>> spawners = new EnumMap<>(EntityClassification.class);

		/**
		 * Returns the builder unchanged here; the game's builder sets a flag marking the biome as
		 * one where players may spawn.
		 */
		public Builder func_242571_a() {
			return this;
		}

		public Builder func_242575_a(EntityClassification classification, Spawners spawner) {
			spawners.computeIfAbsent(classification, c -> new ArrayList<>()).add(spawner);
			return this;
		}

		public MobSpawnInfo func_242577_b() {
			Map<EntityClassification, List<Spawners>> copy = new EnumMap<>(EntityClassification.class);
			spawners.forEach((c, list) -> copy.put(c, new ArrayList<>(list)));
			return new MobSpawnInfo(copy);
		}
	}
}
