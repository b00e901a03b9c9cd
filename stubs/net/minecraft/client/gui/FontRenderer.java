// Stand-in for Minecraft's font renderer: drawing text does nothing here.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		return 0;
	}
}
