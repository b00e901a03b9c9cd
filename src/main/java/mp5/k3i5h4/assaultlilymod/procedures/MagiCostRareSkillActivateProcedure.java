/*
 * Returns a fixed Magi cost of 4800; the dependencies map is ignored.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

public class MagiCostRareSkillActivateProcedure {

	public static double executeProcedure(Map<String, Object> dependencies) {
		return 4800;
	}
}
