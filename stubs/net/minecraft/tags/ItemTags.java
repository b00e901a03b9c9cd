// Stand-in for Minecraft's item tags: the tag files data/<ns>/tags/items/<path>.json on the class path, read once.
package net.minecraft.tags;

import net.minecraft.item.Item;

public class ItemTags {
	private static final ITagCollection<Item> COLLECTION = TagCollectionReader.read("items");

	public static ITagCollection<Item> func_199903_a() {
		return COLLECTION;
	}
}
