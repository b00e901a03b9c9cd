// Stand-in for Minecraft's packet buffer: as in the game, it wraps a netty ByteBuf, into which ints and block positions
// are written as bytes and read back in the same order; an NBT compound is handed over as a copy (client and server
// share one process, so it is not turned into bytes).
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
	private final ByteBuf buf;
	private final Deque<CompoundNBT> compounds = new ArrayDeque<>();

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		compounds.addLast(nbt.func_74737_b());
		return this;
	}

	public CompoundNBT func_150793_b() {
		return compounds.removeFirst();
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
	}

	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}
}
