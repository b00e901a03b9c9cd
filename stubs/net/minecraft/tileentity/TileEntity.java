// Stand-in for Minecraft's tile entity: made for its type, it keeps Forge's free data compound (nothing reads back its
// type, world or position, so they are not kept).
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;

public class TileEntity {
	private final CompoundNBT tileData = new CompoundNBT();

	public TileEntity(TileEntityType<?> type) {
	}

	public CompoundNBT getTileData() {
		return tileData;
	}
}
