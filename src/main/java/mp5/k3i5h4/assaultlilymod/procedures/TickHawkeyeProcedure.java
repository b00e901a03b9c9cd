/*
 * Makes every entity within the rare-skill range of the given entity glow for one second. It does
 * this by running an /effect command on the server, using the range from
 * RareSkillEffectRangeProcedure.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;

public class TickHawkeyeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickHawkeye!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double range_effect = 0;
		range_effect = (double) (RareSkillEffectRangeProcedure.executeProcedure(Collections.emptyMap()));
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// Unlike the brave selector, this range has no lower bound, so the source entity
				// itself, at distance 0, is included.
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("/effect give @e[distance=.." + range_effect + "] minecraft:glowing 1 0"));
			}
		}
	}
}
