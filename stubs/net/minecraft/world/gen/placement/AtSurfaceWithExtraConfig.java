// Stand-in for Minecraft's count-with-extra configuration: made with the count, the chance of extras and their count,
// which nothing reads back.
package net.minecraft.world.gen.placement;

public class AtSurfaceWithExtraConfig implements IPlacementConfig {
	public AtSurfaceWithExtraConfig(int count, float extraChance, int extraCount) {
	}
}
