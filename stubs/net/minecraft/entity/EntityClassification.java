// Stand-in for Minecraft's entity classification (spawn group).
package net.minecraft.entity;

public enum EntityClassification {
	CREATURE
}
