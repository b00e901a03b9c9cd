// Stand-in for Minecraft's biome generation settings: the surface builder and the features by decoration stage that
// its builder was given, kept as values. Nothing is generated from them.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

public class BiomeGenerationSettings {
	public final ConfiguredSurfaceBuilder surfaceBuilder;
	private final Map<GenerationStage.Decoration, List<ConfiguredFeature>> features;

	private BiomeGenerationSettings(ConfiguredSurfaceBuilder surfaceBuilder, Map<GenerationStage.Decoration, List<ConfiguredFeature>> features) {
		this.surfaceBuilder = surfaceBuilder;
		this.features = features;
	}

	/** The features of one stage, in the order they were added. */
	public List<ConfiguredFeature> features(GenerationStage.Decoration stage) {
		return Collections.unmodifiableList(features.getOrDefault(stage, Collections.emptyList()));
	}

	public static class Builder {
		private ConfiguredSurfaceBuilder surfaceBuilder;
		private final Map<GenerationStage.Decoration, List<ConfiguredFeature>> features = new EnumMap<>(GenerationStage.Decoration.class);

		public Builder func_242517_a(ConfiguredSurfaceBuilder surfaceBuilder) {
			this.surfaceBuilder = surfaceBuilder;
			return this;
		}

		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature feature) {
			features.computeIfAbsent(stage, s -> new ArrayList<>()).add(feature);
			return this;
		}

		public BiomeGenerationSettings func_242508_a() {
			if (surfaceBuilder == null)
				throw new IllegalStateException("Biome generation settings need a surface builder");
			Map<GenerationStage.Decoration, List<ConfiguredFeature>> copy = new EnumMap<>(GenerationStage.Decoration.class);
			features.forEach((stage, list) -> copy.put(stage, new ArrayList<>(list)));
			return new BiomeGenerationSettings(surfaceBuilder, copy);
		}
	}
}
