// Stand-in for Minecraft's entity type tags: the tag files data/<ns>/tags/entity_types/<path>.json on the class path,
// read once; a "#tag" value includes that tag.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;

public class EntityTypeTags {
	private static final ITagCollection<EntityType<?>> COLLECTION = TagCollectionReader.read("entity_types");

	public static boolean contains(ResourceLocation tag, EntityType<?> type) {
		return COLLECTION.func_241834_b(tag).func_230235_a_(type);
	}
}
