// Stand-in for Minecraft's key state: the keys held down on the local keyboard (GLFW key codes).
package net.minecraft.client.util;

import java.util.HashSet;
import java.util.Set;

public class InputMappings {
	public static final Set<Integer> KEYS_DOWN = new HashSet<>();

	public static boolean func_216506_a(long window, int key) {
		return KEYS_DOWN.contains(key);
	}
}
