// Stand-in for Minecraft's feature spread: a base and a random spread, as a value.
package net.minecraft.world.gen.feature;

public class FeatureSpread {
	public final int base, spread;

	private FeatureSpread(int base, int spread) {
		this.base = base;
		this.spread = spread;
	}

	public static FeatureSpread func_242252_a(int base) {
		return new FeatureSpread(base, 0);
	}

	public static FeatureSpread func_242253_a(int base, int spread) {
		return new FeatureSpread(base, spread);
	}

	@Override
	public String toString() {
		return spread == 0 ? Integer.toString(base) : base + "+" + spread;
	}
}
