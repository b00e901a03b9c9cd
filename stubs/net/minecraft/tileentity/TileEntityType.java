// Stand-in for Minecraft's tile entity type: a registry entry. Its builder takes the factory and the blocks that carry
// it, which nothing reads back (the world asks the block for its tile entity, as Forge does).
package net.minecraft.tileentity;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	public static class Builder<T extends TileEntity> {
		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) {
			return new Builder<>();
		}

		/** Builds the type; the data fixer type is not used. */
		public TileEntityType<T> func_206865_a(Object dataFixerType) {
			return new TileEntityType<>();
		}
	}
}
