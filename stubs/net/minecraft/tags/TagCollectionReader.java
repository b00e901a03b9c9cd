// Stand-in for Minecraft's tag reader: the tag files data/<ns>/tags/<folder>/<path>.json on the class path, one
// folder per kind of tag, read once with each "#tag" value replaced by that tag's entries.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.Json;
import net.minecraftforge.registries.IForgeRegistryEntry;

class TagCollectionReader {
	/** The tags of one kind: a tag holds the entries whose registry names it lists (an unknown tag holds none). */
	static <T extends IForgeRegistryEntry<?>> ITagCollection<T> read(String folder) {
		Map<ResourceLocation, List<?>> files = new HashMap<>();
		Json.files("data").forEach((path, json) -> {
			String[] parts = path.split("/", 4);
			if (parts.length == 4 && parts[1].equals("tags") && parts[2].equals(folder))
				files.put(new ResourceLocation(parts[0], parts[3].substring(0, parts[3].length() - 5)), (List<?>) ((Map<?, ?>) json).get("values"));
		});
		Map<ResourceLocation, Set<ResourceLocation>> tags = new HashMap<>();
		for (ResourceLocation tag : files.keySet())
			resolve(files, tag, tags);
		return id -> element -> element != null && tags.getOrDefault(id, Set.of()).contains(element.getRegistryName());
	}

	private static Set<ResourceLocation> resolve(Map<ResourceLocation, List<?>> files, ResourceLocation tag, Map<ResourceLocation, Set<ResourceLocation>> tags) {
		Set<ResourceLocation> ids = tags.get(tag);
		if (ids != null)
			return ids;
		ids = new HashSet<>();
		for (Object v : files.getOrDefault(tag, List.of())) {
			String value = (String) v;
			if (value.startsWith("#"))
				ids.addAll(resolve(files, new ResourceLocation(value.substring(1)), tags));
			else
				ids.add(new ResourceLocation(value));
		}
		tags.put(tag, ids);
		return ids;
	}
}
