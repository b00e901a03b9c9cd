// Stand-in for Minecraft's noise-dependent count: made with the noise level and the counts below and above it, which
// nothing reads back.
package net.minecraft.world.gen.placement;

public class NoiseDependant implements IPlacementConfig {
	public NoiseDependant(double noiseLevel, int belowNoise, int aboveNoise) {
	}
}
