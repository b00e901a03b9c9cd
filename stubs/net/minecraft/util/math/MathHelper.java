// Stand-in for Minecraft's math helpers: the functions the code calls.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	/** A random int from min to max, both included (min when max is not above it). */
	public static int func_76136_a(Random random, int min, int max) {
		return min >= max ? min : min + random.nextInt(max - min + 1);
	}

	public static int func_76143_f(double value) {
		return (int) Math.ceil(value);
	}

	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}
}
