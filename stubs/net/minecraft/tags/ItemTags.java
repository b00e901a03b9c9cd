// Stand-in for Minecraft's item tags: the tag files data/<ns>/tags/items/<path>.json on the class path, read once.
package net.minecraft.tags;

import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ItemTags {
	private static Map<ResourceLocation, List<?>> tags;

	public static ITagCollection<Item> func_199903_a() {
		if (tags == null)
			tags = EntityTypeTags.load("items");
		return id -> item -> item != null && EntityTypeTags.contains(tags, id, item.getRegistryName());
	}
}
