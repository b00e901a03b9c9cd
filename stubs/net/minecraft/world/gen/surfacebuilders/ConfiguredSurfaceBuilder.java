// Stand-in for Minecraft's configured surface builder: a surface builder and its configuration, as a value.
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilder {
	public final SurfaceBuilder builder;
	public final SurfaceBuilderConfig config;

	public ConfiguredSurfaceBuilder(SurfaceBuilder builder, SurfaceBuilderConfig config) {
		this.builder = builder;
		this.config = config;
	}
}
