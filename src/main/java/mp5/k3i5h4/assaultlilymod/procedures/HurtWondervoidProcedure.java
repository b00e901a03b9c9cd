/*
 * Checks only that entity is non-null and casts it. An absent key is logged under HurtWondervoid;
 * a null value returns without logging.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;

public class HurtWondervoidProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure HurtWondervoid!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
	}
}
