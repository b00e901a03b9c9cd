// Stand-in for Minecraft's disk configuration: made with the state laid, its radius, half height and the states it
// replaces, which nothing reads back.
package net.minecraft.world.gen.feature;

import java.util.List;

import net.minecraft.block.BlockState;

public class SphereReplaceConfig implements IFeatureConfig {
	public SphereReplaceConfig(BlockState state, FeatureSpread radius, int halfHeight, List<BlockState> targets) {
	}
}
