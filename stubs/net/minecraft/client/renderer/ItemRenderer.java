// Stand-in for Minecraft's item renderer: constructible; it draws nothing.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
