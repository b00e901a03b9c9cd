// Stand-in for Minecraft's biome: a registry entry keeping the precipitation, temperature, downfall, effects,
// generation settings and mob spawns its builder was given (its category, depth and scale are required, not kept).
// Nothing is generated from them.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	public enum RainType {
		NONE, RAIN, SNOW
	}

	public enum Category {
		NONE
	}

	public final RainType precipitation;
	public final float temperature, downfall;
	public final BiomeAmbience effects;
	public final BiomeGenerationSettings generationSettings;
	/** Replaced by the host after BiomeLoadingEvent, as Forge rebuilds a biome from the event's builders. */
	public MobSpawnInfo mobSpawnInfo;

	private Biome(Builder b) {
		precipitation = b.precipitation;
		temperature = b.temperature;
		downfall = b.downfall;
		effects = b.effects;
		generationSettings = b.generationSettings;
		mobSpawnInfo = b.mobSpawnInfo;
	}

	public static class Builder {
		private RainType precipitation;
		private Category category;
		private float temperature, downfall;
		private BiomeAmbience effects;
		private BiomeGenerationSettings generationSettings;
		private MobSpawnInfo mobSpawnInfo;

		public Builder func_205415_a(RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		public Builder func_205419_a(Category category) {
			this.category = category;
			return this;
		}

		public Builder func_205421_a(float depth) {
			return this;
		}

		public Builder func_205420_b(float scale) {
			return this;
		}

		public Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public Builder func_205417_d(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public Builder func_235097_a_(BiomeAmbience effects) {
			this.effects = effects;
			return this;
		}

		public Builder func_242458_a(MobSpawnInfo mobSpawnInfo) {
			this.mobSpawnInfo = mobSpawnInfo;
			return this;
		}

		public Builder func_242457_a(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}

		public Biome func_242455_a() {
			if (precipitation == null || category == null || effects == null || mobSpawnInfo == null || generationSettings == null)
				throw new IllegalStateException("A biome needs its precipitation, category, effects, spawns and generation settings");
			return new Biome(this);
		}
	}
}
