package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;

public class SpawnOctaresTentacleProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure SpawnOctaresTentacle!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74780_a("xSpawn", entity.func_226277_ct_());
		entity.getPersistentData().func_74780_a("ySpawn", entity.func_226278_cu_());
		entity.getPersistentData().func_74780_a("zSpawn", entity.func_226281_cx_());
	}
}
