/*
 * Returns one of three fixed identifier strings, chosen at random with equal chance.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.MathHelper;

public class ReturnHugeNameEffectRandomProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		double rand = 0;
		String huge = "";
		// Drawn from 1 to 3 inclusive, so a 3 lands in the else.
		rand = (MathHelper.func_76136_a(new Random(), (int) 1, (int) 3));
		if (rand == 1) {
			huge = "kraken";
		} else if (rand == 2) {
			huge = "sislar";
		} else {
			huge = "bug";
		}
		return huge;
	}
}
