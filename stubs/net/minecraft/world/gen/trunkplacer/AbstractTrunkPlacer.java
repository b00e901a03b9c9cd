// Stand-in for Minecraft's tree trunk placer: made with its base height and the two random extras, which nothing reads
// back; places nothing.
package net.minecraft.world.gen.trunkplacer;

public abstract class AbstractTrunkPlacer {
	protected AbstractTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
	}
}
