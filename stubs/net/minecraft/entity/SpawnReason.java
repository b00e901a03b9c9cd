// Stand-in for Minecraft's spawn reasons: why the host made a mob.
package net.minecraft.entity;

public enum SpawnReason {
	SPAWN_EGG, MOB_SUMMONED
}
