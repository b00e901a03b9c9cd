// Stand-in for Minecraft's surface builder: a named value, configured into a ConfiguredSurfaceBuilder. Builds nothing.
package net.minecraft.world.gen.surfacebuilders;

public class SurfaceBuilder {
	public static final SurfaceBuilder field_215396_G = new SurfaceBuilder("default");
	public final String name;

	public SurfaceBuilder(String name) {
		this.name = name;
	}

	public ConfiguredSurfaceBuilder func_242929_a(SurfaceBuilderConfig config) {
		return new ConfiguredSurfaceBuilder(this, config);
	}
}
