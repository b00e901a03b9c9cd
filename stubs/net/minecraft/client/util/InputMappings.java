// Stand-in for Minecraft's key state: the keys held down on the local keyboard (GLFW key codes); a key as its key code.
package net.minecraft.client.util;

import java.util.HashSet;
import java.util.Set;

public class InputMappings {
	public static final Set<Integer> KEYS_DOWN = new HashSet<>();

	public static boolean func_216506_a(long window, int key) {
		return KEYS_DOWN.contains(key);
	}

	public static class Input {
		private final int keyCode;

		public Input(int keyCode) {
			this.keyCode = keyCode;
		}

		public int func_197937_c() {
			return keyCode;
		}
	}
}
