// Stand-in for Minecraft's feature: a named value, configured into a ConfiguredFeature. Generates nothing.
package net.minecraft.world.gen.feature;

public class Feature {
	public static final Feature field_236291_c_ = new Feature("tree");
	public static final Feature field_227247_y_ = new Feature("flower");
	public static final Feature field_227248_z_ = new Feature("random_patch");
	public static final Feature field_202318_R = new Feature("huge_red_mushroom");
	public static final Feature field_202319_S = new Feature("huge_brown_mushroom");
	public static final Feature field_202285_ae = new Feature("disk");
	public final String name;

	public Feature(String name) {
		this.name = name;
	}

	/**
	 * The configuration is dropped here; the game's configured feature keeps it beside the
	 * feature.
	 */
	public ConfiguredFeature func_225566_b_(IFeatureConfig config) {
		return new ConfiguredFeature(this);
	}
}
