// Stand-in for Minecraft's blob foliage placer: made with radius, offset and height.
package net.minecraft.world.gen.foliageplacer;

import net.minecraft.world.gen.feature.FeatureSpread;

public class BlobFoliagePlacer extends FoliagePlacer {
	public BlobFoliagePlacer(FeatureSpread radius, FeatureSpread offset, int height) {
		// Height is dropped, unlike Minecraft's blob placer.
		super(radius, offset);
	}
}
