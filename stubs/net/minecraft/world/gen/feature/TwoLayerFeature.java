// Stand-in for Minecraft's two-layer tree minimum size: made with limit, lower size and upper size, which nothing
// reads back.
package net.minecraft.world.gen.feature;

public class TwoLayerFeature {
	public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
	}
}
