// Stand-in for Minecraft's NBT tag interface.
package net.minecraft.nbt;

public interface INBT {
	INBT func_74737_b();
}
