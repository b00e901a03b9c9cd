// Stand-in for Minecraft's block item: the item of a block; made, it becomes that block's item.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		Block.BLOCK_TO_ITEM.put(block, this);
	}

	public Block func_179223_d() {
		return block;
	}

	@Override
	public ITextComponent func_200295_i(ItemStack stack) {
		return new TranslationTextComponent("block." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a());
	}
}
