// Stand-in for Minecraft's entity type tags: the tag files data/<ns>/tags/entity_types/<path>.json on the class path,
// read once; a "#tag" value includes that tag.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.Json;

public class EntityTypeTags {
	private static Map<ResourceLocation, List<?>> tags;

	static synchronized Map<ResourceLocation, List<?>> load(String folder) {
		Map<ResourceLocation, List<?>> found = new HashMap<>();
		Json.files("data").forEach((path, json) -> {
			String[] parts = path.split("/", 4);
			if (parts.length == 4 && parts[1].equals("tags") && parts[2].equals(folder))
				found.put(new ResourceLocation(parts[0], parts[3].substring(0, parts[3].length() - 5)), (List<?>) ((Map<?, ?>) json).get("values"));
		});
		return found;
	}

	static boolean contains(Map<ResourceLocation, List<?>> tags, ResourceLocation tag, ResourceLocation id) {
		List<?> values = tags.get(tag);
		if (values == null)
			return false;
		for (Object v : values) {
			String value = (String) v;
			if (value.startsWith("#") ? contains(tags, new ResourceLocation(value.substring(1)), id) : new ResourceLocation(value).equals(id))
				return true;
		}
		return false;
	}

	public static boolean contains(ResourceLocation tag, EntityType<?> type) {
		if (tags == null)
			tags = load("entity_types");
		return contains(tags, tag, type.getRegistryName());
	}
}
