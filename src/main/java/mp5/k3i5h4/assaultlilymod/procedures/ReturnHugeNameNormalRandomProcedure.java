/*
 * Returns one of eight fixed identifier strings, chosen at random with equal chance on each call.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.MathHelper;

public class ReturnHugeNameNormalRandomProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		double rand = 0;
		String huge = "";
		// Inclusive range 1 to 8; each value maps to one branch, with 8 handled by the else.
		rand = (MathHelper.func_76136_a(new Random(), (int) 1, (int) 8));
		if (rand == 1) {
			huge = "orbio";
		} else if (rand == 2) {
			huge = "piste";
		} else if (rand == 3) {
			huge = "wurfel";
		} else if (rand == 4) {
			huge = "fuchs";
		} else if (rand == 5) {
			huge = "haiyi";
		} else if (rand == 6) {
			huge = "anima";
		} else if (rand == 7) {
			huge = "nil";
		} else {
			huge = "sillyshally";
		}
		return huge;
	}
}
