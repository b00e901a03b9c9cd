// Stand-in for Minecraft's surface builder: the one the code names, configured into a ConfiguredSurfaceBuilder. Builds
// nothing.
package net.minecraft.world.gen.surfacebuilders;

public class SurfaceBuilder {
	public static final SurfaceBuilder field_215396_G = new SurfaceBuilder();

	public ConfiguredSurfaceBuilder func_242929_a(SurfaceBuilderConfig config) {
		return new ConfiguredSurfaceBuilder(config);
	}
}
