// Stand-in for Minecraft's vanilla blocks: the ones the code and the stand-in name, each a block with its vanilla name.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150350_a = vanilla(new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)), "air");
	public static final Block field_196658_i = vanilla(plain(), "grass_block");
	public static final Block field_150346_d = vanilla(plain(), "dirt");
	public static final Block field_150354_m = vanilla(plain(), "sand");
	public static final Block field_196617_K = vanilla(plain(), "oak_log");
	public static final Block field_196621_O = vanilla(plain(), "acacia_log");
	public static final Block field_196642_W = vanilla(plain(), "oak_leaves");
	public static final Block field_196572_aa = vanilla(plain(), "acacia_leaves");
	public static final Block field_150338_P = vanilla(plain(), "brown_mushroom");
	public static final Block field_150337_Q = vanilla(plain(), "red_mushroom");
	public static final Block field_150420_aW = vanilla(new HugeMushroomBlock(), "brown_mushroom_block");
	public static final Block field_150419_aX = vanilla(new HugeMushroomBlock(), "red_mushroom_block");
	public static final Block field_196706_do = vanilla(new HugeMushroomBlock(), "mushroom_stem");
	public static final Block field_150434_aF = vanilla(plain(), "cactus");

	/**
	 * Every block but air gets rock material and no other settings; Minecraft gives sand, logs,
	 * leaves, mushrooms and cactus their own materials and classes.
	 */
	private static Block plain() {
		return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
	}

	private static Block vanilla(Block block, String name) {
		return block.setRegistryName(new ResourceLocation(name));
	}
}
