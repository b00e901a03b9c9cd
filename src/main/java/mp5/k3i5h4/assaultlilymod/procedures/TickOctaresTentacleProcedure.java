package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

public class TickOctaresTentacleProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickOctaresTentacle!");
			return;
		}
		// the tentacle keeps to where it spawned as the Husk Shield does
		TickHuskShieldProcedure.executeProcedure(dependencies);
	}
}
