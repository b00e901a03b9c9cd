// Stand-in for Minecraft's tile entity type: a registry entry with the factory of its tile entities and the blocks
// that carry them.
package net.minecraft.tileentity;

import java.util.Set;
import java.util.function.Supplier;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	private final Supplier<? extends T> factory;
	private final Set<Block> validBlocks;

	public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks) {
		this.factory = factory;
		this.validBlocks = validBlocks;
	}

	public T func_200968_a() {
		return factory.get();
	}

	public boolean func_223045_a(Block block) {
		return validBlocks.contains(block);
	}

	public static class Builder<T extends TileEntity> {
		private final Supplier<? extends T> factory;
		private final Set<Block> blocks;

		private Builder(Supplier<? extends T> factory, Set<Block> blocks) {
			this.factory = factory;
			this.blocks = blocks;
		}

		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) {
			return new Builder<>(factory, ImmutableSet.copyOf(blocks));
		}

		/** Builds the type; the data fixer type is not used. */
		public TileEntityType<T> func_206865_a(Object dataFixerType) {
			return new TileEntityType<>(factory, blocks);
		}
	}
}
