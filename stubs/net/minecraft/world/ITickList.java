// Stand-in for Minecraft's tick list: ticks scheduled for a target at a position, a number of game ticks ahead.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	boolean func_205359_a(BlockPos pos, T target);

	void func_205360_a(BlockPos pos, T target, int delay);
}
