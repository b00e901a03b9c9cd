// Stand-in for Minecraft's default biome features: the vanilla feature sets (carvers, ores, lakes, frozen top layer,
// forest rocks, savanna trees) are not rebuilt, so each call leaves the settings as they are.
package net.minecraft.world.biome;

public class DefaultBiomeFeatures {
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
	}

	public static void func_243742_f(BiomeGenerationSettings.Builder builder) {
	}

	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
	}

	public static void func_243730_an(BiomeGenerationSettings.Builder builder) {
	}

	public static void func_243756_p(BiomeGenerationSettings.Builder builder) {
	}

	public static void func_243687_A(BiomeGenerationSettings.Builder builder) {
	}
}
