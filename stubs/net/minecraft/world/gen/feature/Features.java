// Stand-in for Minecraft's preset features: the preset configurations and placements the code names, as opaque
// values (vanilla's own settings for them are not rebuilt).
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class Features {
	public static class Configs {
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(null, null).func_227322_d_();
		public static final BlockClusterFeatureConfig field_243980_d = new BlockClusterFeatureConfig.Builder(null, null).func_227322_d_();
		public static final BlockClusterFeatureConfig field_243984_h = new BlockClusterFeatureConfig.Builder(null, null).func_227322_d_();
	}

	public static class Placements {
		public static final ConfiguredPlacement field_244000_k = new ConfiguredPlacement();
		public static final ConfiguredPlacement field_244001_l = new ConfiguredPlacement();
		public static final ConfiguredPlacement field_244002_m = new ConfiguredPlacement();
		public static final ConfiguredPlacement field_244003_n = new ConfiguredPlacement();
	}
}
