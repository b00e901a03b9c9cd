// Stand-in for Minecraft's food stats: food level and saturation, kept as set.
package net.minecraft.util;

public class FoodStats {
	private int field_75127_a = 20;
	private float field_75125_b = 5;

	public void func_75114_a(int foodLevel) {
		field_75127_a = foodLevel;
	}

	public int func_75116_a() {
		return field_75127_a;
	}

	public float func_75115_e() {
		return field_75125_b;
	}
}
