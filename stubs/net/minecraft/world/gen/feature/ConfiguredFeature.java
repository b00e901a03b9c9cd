// Stand-in for Minecraft's configured feature: a feature with its configuration and the placements laid on it (only
// the feature is kept). Generates nothing.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature {
	public final Feature feature;

	ConfiguredFeature(Feature feature) {
		this.feature = feature;
	}

	public ConfiguredFeature func_227228_a_(ConfiguredPlacement placement) {
		return this;
	}

	public ConfiguredFeature func_242731_b(int count) {
		return this;
	}
}
