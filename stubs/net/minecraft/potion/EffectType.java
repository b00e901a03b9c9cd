// Stand-in for Minecraft's effect kind: good, bad or neither.
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL, HARMFUL, NEUTRAL
}
