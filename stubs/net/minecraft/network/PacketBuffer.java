// Stand-in for Minecraft's packet buffer: the values written, read back in the same order (client and server share
// one process, so nothing is turned into bytes).
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
	private final Deque<Object> values = new ArrayDeque<>();

	private Object next() {
		if (values.isEmpty())
			throw new IndexOutOfBoundsException("Nothing left to read in the packet");
		return values.removeFirst();
	}

	public PacketBuffer writeInt(int value) {
		values.addLast(value);
		return this;
	}

	public int readInt() {
		return (Integer) next();
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		values.addLast(nbt == null ? null : nbt.func_74737_b());
		return this;
	}

	public CompoundNBT func_150793_b() {
		return (CompoundNBT) next();
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		values.addLast(pos);
		return this;
	}

	public BlockPos func_179259_c() {
		return (BlockPos) next();
	}
}
