// Stand-in for Minecraft's local difficulty handed to a mob's initial spawn; it keeps nothing.
package net.minecraft.world;

public class DifficultyInstance {
}
