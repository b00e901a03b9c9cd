// Stand-in for Minecraft's block item: the item of a block; made, it becomes that block's item. Used on a block, it
// places its block's default state against the face clicked (one item used, except in creative).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		Block.BLOCK_TO_ITEM.put(block, this);
	}

	@Override
	public ITextComponent func_200295_i(ItemStack stack) {
		return new TranslationTextComponent("block." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a());
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		context.func_195991_k().func_180501_a(pos, block.func_176223_P(), 3);
		if (context.func_195999_j() == null || !context.func_195999_j().func_184812_l_())
			context.func_195996_i().func_190918_g(1);
		return ActionResultType.SUCCESS;
	}
}
