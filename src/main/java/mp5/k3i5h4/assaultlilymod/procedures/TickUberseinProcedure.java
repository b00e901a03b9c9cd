/*
 * Makes the given entity invulnerable. A player gets a flag set in its abilities object, which the
 * following call then sends on. Any other entity has its Invulnerable data tag set to 1 by a
 * command it runs on itself.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class TickUberseinProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickUbersein!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double effectRange = 0;
		if (entity instanceof PlayerEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75102_a = (true);
				((PlayerEntity) entity).func_71016_p();
			}
		} else {
			{
				Entity _ent = entity;
				// The command runs only when the world check passes and a server exists, and
				// nothing here sets the tag back.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							("/data modify entity @s Invulnerable set value 1"));
				}
			}
		}
	}
}
