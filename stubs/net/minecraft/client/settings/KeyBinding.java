// Stand-in for Minecraft's key binding: its name and key (its category is not kept); and the keyboard of the one local
// client, which reports a key pressed and released as Forge's key input events.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeyBinding {
	private final String description;
	private final InputMappings.Input key;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.key = new InputMappings.Input(keyCode);
	}

	public InputMappings.Input getKey() {
		return key;
	}

	/** The key is pressed and released (1 = press, 0 = release, as the keyboard reports them). */
	public static void press(int keyCode) {
		InputMappings.KEYS_DOWN.add(keyCode);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(keyCode, 1));
		InputMappings.KEYS_DOWN.remove(keyCode);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(keyCode, 0));
	}

	/** Presses the key of the registered binding with that name, or, for one letter or digit, that key; false if none. */
	public static boolean press(String nameOrKey) {
		for (KeyBinding binding : ClientRegistry.getKeyBindings())
			if (binding.description.equals(nameOrKey)) {
				press(binding.key.func_197937_c());
				return true;
			}
		if (nameOrKey.length() == 1 && Character.isLetterOrDigit(nameOrKey.charAt(0))) {
			press(Character.toUpperCase(nameOrKey.charAt(0)));
			return true;
		}
		return false;
	}
}
