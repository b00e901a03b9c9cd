// Stand-in for Minecraft's tag collection: a tag by its id (an unknown id gives an empty tag).
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public interface ITagCollection<T> {
	ITag<T> func_241834_b(ResourceLocation id);
}
