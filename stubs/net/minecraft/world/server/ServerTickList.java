// Stand-in for Minecraft's server tick list: the scheduled block ticks of a world, run when their game tick comes.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

public class ServerTickList implements ITickList<Block> {
	private static class Entry {
		final BlockPos pos;
		final Block block;
		final long due;

		Entry(BlockPos pos, Block block, long due) {
			this.pos = pos;
			this.block = block;
			this.due = due;
		}
	}

	private final List<Entry> entries = new ArrayList<>();
	/**
	 * Counts this list's own ticks from zero; Minecraft schedules against the world's game time.
	 */
	private long time;

	@Override
	public boolean func_205359_a(BlockPos pos, Block block) {
		return entries.stream().anyMatch(e -> e.pos.equals(pos) && e.block == block);
	}

	@Override
	public void func_205360_a(BlockPos pos, Block block, int delay) {
		if (!func_205359_a(pos, block))
			entries.add(new Entry(pos, block, time + delay));
	}

	/** One game tick: each tick that is due runs on the block still standing at its position. */
	public void tick(ServerWorld world) {
		time++;
		for (Entry e : new ArrayList<>(entries))
			if (e.due <= time) {
				entries.remove(e);
				BlockState state = world.func_180495_p(e.pos);
				if (state.func_177230_c() == e.block)
					e.block.func_225534_a_(state, world, e.pos, world.field_73012_v);
			}
	}
}
