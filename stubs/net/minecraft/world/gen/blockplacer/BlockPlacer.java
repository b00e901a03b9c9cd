// Stand-in for Minecraft's block placer of a block cluster: a value; places nothing.
package net.minecraft.world.gen.blockplacer;

public abstract class BlockPlacer {
}
