// Stand-in for Minecraft's render type: the texture a layer is drawn with.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	private final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	/** The glowing "eyes" type: drawn full-bright with the texture. */
	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType(texture);
	}

	public ResourceLocation getTexture() {
		return texture;
	}
}
