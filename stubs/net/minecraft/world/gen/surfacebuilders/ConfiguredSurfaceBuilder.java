// Stand-in for Minecraft's configured surface builder: a surface builder and its configuration (only the
// configuration is kept). Builds nothing.
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilder {
	public final SurfaceBuilderConfig config;

	public ConfiguredSurfaceBuilder(SurfaceBuilderConfig config) {
		this.config = config;
	}
}
