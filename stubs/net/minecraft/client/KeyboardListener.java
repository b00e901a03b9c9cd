// Stand-in for Minecraft's keyboard listener: the key-repeat switch screens set (the console repeats no keys, so it is
// not kept).
package net.minecraft.client;

public class KeyboardListener {
	public void func_197967_a(boolean repeatEvents) {
	}
}
