// Stand-in for Minecraft's world interface.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorld {
	boolean func_201670_d();

	BlockState func_180495_p(BlockPos pos);

	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	ITickList<Block> func_205220_G_();

	<T extends net.minecraft.entity.Entity> java.util.List<T> func_175647_a(Class<? extends T> type, net.minecraft.util.math.AxisAlignedBB box,
			java.util.function.Predicate<? super T> filter);
}
