// Stand-in for Minecraft's configured placement: a placement and its configuration, as a value.
package net.minecraft.world.gen.placement;

public class ConfiguredPlacement {
	public final Placement placement;
	/** Null for vanilla's preset placements, whose configurations are not rebuilt. */
	public final Object config;

	public ConfiguredPlacement(Placement placement, Object config) {
		this.placement = placement;
		this.config = config;
	}

	@Override
	public String toString() {
		return placement + (config == null ? "" : "(" + config + ")");
	}
}
