// Stand-in for Minecraft's render type: what a layer is drawn as; nothing is drawn, so the texture is not kept.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	/** The glowing "eyes" type: drawn full-bright with the texture. */
	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType();
	}
}
