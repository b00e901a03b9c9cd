// Stand-in for Minecraft's boss bar: the fraction of the bar filled (made with a name, colour and overlay, which nothing
// reads back).
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
	public enum Color {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum Overlay {
		PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
	}

	protected float field_186750_c = 1;

	public BossInfo(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
	}

	public float func_186738_f() {
		return field_186750_c;
	}

	public void func_186735_a(float percent) {
		field_186750_c = percent;
	}
}
