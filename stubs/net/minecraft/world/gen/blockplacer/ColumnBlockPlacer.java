// Stand-in for Minecraft's column block placer: made with its minimum and extra height, which nothing reads back.
package net.minecraft.world.gen.blockplacer;

public class ColumnBlockPlacer extends BlockPlacer {
	public ColumnBlockPlacer(int minSize, int extraSize) {
	}
}
