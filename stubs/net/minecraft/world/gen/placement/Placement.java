// Stand-in for Minecraft's feature placement (decorator): the placements the code names, configured into a
// ConfiguredPlacement. Places nothing.
package net.minecraft.world.gen.placement;

public class Placement {
	public static final Placement field_242900_d = new Placement();
	public static final Placement field_242902_f = new Placement();

	/**
	 * Config is dropped, unlike Minecraft, which keeps it.
	 */
	public ConfiguredPlacement func_227446_a_(IPlacementConfig config) {
		return new ConfiguredPlacement();
	}
}
