/*
 * Checks that the world and entity dependencies are non-null and casts them to IWorld and Entity.
 * An absent key is logged under DieOctares; a key mapped to null returns without logging.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class DieOctaresProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure DieOctares!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure DieOctares!");
			return;
		}
		// A value of any other type in these keys throws ClassCastException at the cast.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
	}
}
