package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

public class SpawnOctaresTentacleProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure SpawnOctaresTentacle!");
			return;
		}
		// the tentacle notes where it spawned as the Husk Shield does
		SpawnHuskShieldProcedure.executeProcedure(dependencies);
	}
}
