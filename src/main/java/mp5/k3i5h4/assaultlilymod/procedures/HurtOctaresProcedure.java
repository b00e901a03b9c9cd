/*
 * Validates world, entity and sourceentity under the HurtOctares name, then passes the unchanged
 * map to HurtHuskProcedure. That procedure checks the same keys again and toggles the hurt
 * entity's Invulnerable tag.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

public class HurtOctaresProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// These checks run first, so a missing key is logged under HurtOctares and HurtHusk is
		// never reached.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure HurtOctares!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure HurtOctares!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency sourceentity for procedure HurtOctares!");
			return;
		}
		// Octares takes a hit as the Husk does
		HurtHuskProcedure.executeProcedure(dependencies);
	}
}
