// Stand-in for Mojang's render state calls: no-ops, nothing is drawn.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	/**
	 * Empty here; the library sets the render colour.
	 */
	public static void color4f(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
