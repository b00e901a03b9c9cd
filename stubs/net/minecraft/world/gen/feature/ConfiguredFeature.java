// Stand-in for Minecraft's configured feature: a feature, its configuration and the placements laid on it (a count
// is the "count" placement), as a value.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

public class ConfiguredFeature {
	private static final Placement COUNT = new Placement("count");
	public final Feature feature;
	public final IFeatureConfig config;
	/** The placements in the order they were laid on. */
	public final List<ConfiguredPlacement> placements;

	ConfiguredFeature(Feature feature, IFeatureConfig config, List<ConfiguredPlacement> placements) {
		this.feature = feature;
		this.config = config;
		this.placements = Collections.unmodifiableList(placements);
	}

	public ConfiguredFeature func_227228_a_(ConfiguredPlacement placement) {
		List<ConfiguredPlacement> more = new ArrayList<>(placements);
		more.add(placement);
		return new ConfiguredFeature(feature, config, more);
	}

	public ConfiguredFeature func_242731_b(int count) {
		return func_227228_a_(new ConfiguredPlacement(COUNT, FeatureSpread.func_242252_a(count)));
	}

	@Override
	public String toString() {
		return feature + placements.toString();
	}
}
