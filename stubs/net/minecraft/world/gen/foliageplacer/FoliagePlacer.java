// Stand-in for Minecraft's tree foliage placer: made with its radius and offset, which nothing reads back; places
// nothing.
package net.minecraft.world.gen.foliageplacer;

import net.minecraft.world.gen.feature.FeatureSpread;

public abstract class FoliagePlacer {
	protected FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
	}
}
