// Stand-in for Minecraft's vanilla blocks: the ones the code names, each a block with its vanilla name.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_196658_i = vanilla(new Block(), "grass_block");
	public static final Block field_150346_d = vanilla(new Block(), "dirt");
	public static final Block field_150354_m = vanilla(new Block(), "sand");
	public static final Block field_196617_K = vanilla(new Block(), "oak_log");
	public static final Block field_196621_O = vanilla(new Block(), "acacia_log");
	public static final Block field_196642_W = vanilla(new Block(), "oak_leaves");
	public static final Block field_196572_aa = vanilla(new Block(), "acacia_leaves");
	public static final Block field_150338_P = vanilla(new Block(), "brown_mushroom");
	public static final Block field_150337_Q = vanilla(new Block(), "red_mushroom");
	public static final Block field_150420_aW = vanilla(new HugeMushroomBlock(), "brown_mushroom_block");
	public static final Block field_150419_aX = vanilla(new HugeMushroomBlock(), "red_mushroom_block");
	public static final Block field_196706_do = vanilla(new HugeMushroomBlock(), "mushroom_stem");
	public static final Block field_150434_aF = vanilla(new Block(), "cactus");

	private static Block vanilla(Block block, String name) {
		return block.setRegistryName(new ResourceLocation(name));
	}
}
