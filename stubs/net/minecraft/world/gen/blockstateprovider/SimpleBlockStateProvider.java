// Stand-in for Minecraft's simple block state provider: made with its one state, which nothing reads back.
package net.minecraft.world.gen.blockstateprovider;

import net.minecraft.block.BlockState;

public class SimpleBlockStateProvider extends BlockStateProvider {
	public SimpleBlockStateProvider(BlockState state) {
	}
}
