// Stand-in for Minecraft's tile entity: its type, the world and position it stands at, and Forge's free data compound.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
	private final TileEntityType<?> type;
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	private final CompoundNBT tileData = new CompoundNBT();

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	public TileEntityType<?> func_200662_C() {
		return type;
	}

	public World func_145831_w() {
		return field_145850_b;
	}

	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	/** Placed in a world at a position (the world calls it when the block makes it). */
	public void func_226984_a_(World world, BlockPos pos) {
		field_145850_b = world;
		field_174879_c = pos;
	}

	public CompoundNBT getTileData() {
		return tileData;
	}
}
