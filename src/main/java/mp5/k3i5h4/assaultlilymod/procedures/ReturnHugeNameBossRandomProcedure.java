/*
 * Returns one of seven fixed identifier strings, picked with equal chance using a fresh Random on
 * each call.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.MathHelper;

public class ReturnHugeNameBossRandomProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		double rand = 0;
		String huge = "";
		// The integer is drawn from 1 to 7 inclusive; values 1 to 6 match their own branches and 7
		// falls to the else.
		rand = (MathHelper.func_76136_a(new Random(), (int) 1, (int) 7));
		if (rand == 1) {
			huge = "bolitas";
		} else if (rand == 2) {
			huge = "heirloom";
		} else if (rand == 3) {
			huge = "huangbao";
		} else if (rand == 4) {
			huge = "melissa";
		} else if (rand == 5) {
			huge = "croco";
		} else if (rand == 6) {
			huge = "vestier";
		} else {
			huge = "wondervoid";
		}
		return huge;
	}
}
