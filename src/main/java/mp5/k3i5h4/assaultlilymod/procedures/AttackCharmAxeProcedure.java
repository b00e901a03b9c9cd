/*
 * Forwards the attacking entity, under the same "sourceentity" key, in a fresh map to
 * SendMessageMagiAmountSourceProcedure, and does nothing else.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;

public class AttackCharmAxeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns quietly. Only a key absent from the map
		// is logged before returning.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency sourceentity for procedure AttackCharmAxe!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("sourceentity", sourceentity);
			SendMessageMagiAmountSourceProcedure.executeProcedure($_dependencies);
		}
	}
}
