// Stand-in for Forge's mob spawn builder of BiomeLoadingEvent: a spawn builder started from a biome's spawns, whose
// lists can be changed in place.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

public class MobSpawnInfoBuilder extends MobSpawnInfo.Builder {
	public MobSpawnInfoBuilder(MobSpawnInfo original) {
		for (EntityClassification c : EntityClassification.values())
			spawners.put(c, new ArrayList<>(original.spawners(c)));
	}

	public List<MobSpawnInfo.Spawners> getSpawner(EntityClassification classification) {
		return spawners.get(classification);
	}
}
