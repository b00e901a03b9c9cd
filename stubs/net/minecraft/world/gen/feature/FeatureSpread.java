// Stand-in for Minecraft's feature spread: a base and a random spread, which nothing reads back.
package net.minecraft.world.gen.feature;

public class FeatureSpread {
	/**
	 * Both factories drop their arguments, unlike Minecraft, which keeps them.
	 */
	public static FeatureSpread func_242252_a(int base) {
		return new FeatureSpread();
	}

	public static FeatureSpread func_242253_a(int base, int spread) {
		return new FeatureSpread();
	}
}
