// Stand-in for Minecraft's generation stages: the decoration stages features are added at.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		VEGETAL_DECORATION
	}
}
