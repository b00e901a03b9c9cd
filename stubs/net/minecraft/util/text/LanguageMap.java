// Stand-in for Minecraft's language table: the en_us lines of every assets/<namespace>/lang/en_us.json on the class
// path, read once.
package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.Json;

public class LanguageMap {
	private static LanguageMap instance;
	private final Map<String, String> lines = new HashMap<>();

	public static synchronized LanguageMap func_74808_a() {
		if (instance == null) {
			instance = new LanguageMap();
			instance.lines.put("item.modifiers.mainhand", "When in Main Hand:");
			Json.files("assets").forEach((path, json) -> {
				if (path.endsWith("/lang/en_us.json"))
					((Map<?, ?>) json).forEach((k, v) -> instance.lines.put((String) k, (String) v));
			});
		}
		return instance;
	}

	public String func_230503_a_(String key) {
		return lines.getOrDefault(key, key);
	}
}
