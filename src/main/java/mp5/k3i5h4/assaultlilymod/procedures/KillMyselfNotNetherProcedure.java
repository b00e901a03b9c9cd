/*
 * Sets LeftHanded to 0 on the entity through a command, then issues /kill for it unless the
 * entity's world key is World.field_234919_h_. A missing or null entity does nothing.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class KillMyselfNotNetherProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure KillMyselfNotNether!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Commands are dispatched only when field_72995_K is false and func_73046_m() returns
			// a server; otherwise both steps silently do nothing.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/data modify entity @s LeftHanded set value 0");
			}
		}
		if (entity.field_70170_p.func_234923_W_() != World.field_234919_h_) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/kill");
				}
			}
		}
	}
}
