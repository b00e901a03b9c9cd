// Stand-in for Minecraft's tag: whether it holds an element.
package net.minecraft.tags;

public interface ITag<T> {
	boolean func_230235_a_(T element);
}
