// Stand-in for Minecraft's block cluster (patch) configuration: the state provider, block placer, tries and the flag
// func_227317_b_ sets, as a value.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	public final BlockStateProvider stateProvider;
	public final BlockPlacer blockPlacer;
	/** 0 where the builder set none. */
	public final int tries;
	public final boolean flagB;

	private BlockClusterFeatureConfig(Builder b) {
		stateProvider = b.stateProvider;
		blockPlacer = b.blockPlacer;
		tries = b.tries;
		flagB = b.flagB;
	}

	public static class Builder {
		private final BlockStateProvider stateProvider;
		private final BlockPlacer blockPlacer;
		private int tries;
		private boolean flagB;

		public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
			this.stateProvider = stateProvider;
			this.blockPlacer = blockPlacer;
		}

		public Builder func_227315_a_(int tries) {
			this.tries = tries;
			return this;
		}

		public Builder func_227317_b_() {
			flagB = true;
			return this;
		}

		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(this);
		}
	}
}
