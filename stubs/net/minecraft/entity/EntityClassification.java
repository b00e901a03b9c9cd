// Stand-in for Minecraft's entity classification: the spawn category a type is built with.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE, MISC
}
