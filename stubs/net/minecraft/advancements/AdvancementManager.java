// Stand-in for Minecraft's advancement manager: the advancements the class path ships as
// data/<ns>/advancements/<path>.json, read once, with their criteria names.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.Json;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public AdvancementManager() {
		Json.files("data").forEach((path, json) -> {
			String[] parts = path.split("/", 3);
			if (parts.length == 3 && parts[1].equals("advancements") && parts[2].endsWith(".json")) {
				ResourceLocation id = new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5));
				Object criteria = ((Map<?, ?>) json).get("criteria");
				ArrayList<String> names = new ArrayList<>();
				if (criteria instanceof Map)
					for (Object name : ((Map<?, ?>) criteria).keySet())
						names.add((String) name);
				advancements.put(id, new Advancement(names));
			}
		});
	}

	/** The advancement of that id, or null. */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}
}
