// Stand-in for Forge's client registry: the key bindings registered, in order.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	private static final List<KeyBinding> keyBindings = new ArrayList<>();

	public static void registerKeyBinding(KeyBinding key) {
		keyBindings.add(key);
	}

	public static List<KeyBinding> getKeyBindings() {
		return keyBindings;
	}
}
