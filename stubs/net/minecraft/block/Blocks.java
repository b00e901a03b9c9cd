// Stand-in for Minecraft's vanilla blocks: the ones the stand-in names, each with its vanilla name.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150350_a = vanilla(new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)), "air");

	private static Block vanilla(Block block, String name) {
		return block.setRegistryName(new ResourceLocation(name));
	}
}
