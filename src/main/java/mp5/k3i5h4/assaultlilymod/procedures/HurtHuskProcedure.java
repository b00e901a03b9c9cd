/*
 * Decides on each hit whether the hurt entity becomes invulnerable. It uses persistent-data flags
 * on the hurt entity and on the attacker, plus the attacker's main-hand item. The flag names come
 * from the String* procedures, so these keys are the same ones TickOctaresProcedure sets.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;

public class HurtHuskProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure HurtHusk!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure HurtHusk!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency sourceentity for procedure HurtHusk!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// By operator precedence this is A || B || (C && !D). The target is made invulnerable if
		// it has the DefInf flag, if the attacker has the AtkZero flag, or if the target only
		// takes long-range charm damage and the attacker's held item is not tagged
		// assaultlilymod:charm_gun. Example: only the long-range flag set, with a charm_gun in
		// hand, gives false, so Invulnerable is set to 0.
		if (entity.getPersistentData().func_74767_n((StringIsDefInfProcedure.executeProcedure(Collections.emptyMap())))
				|| sourceentity.getPersistentData().func_74767_n((StringIsAtkZeroProcedure.executeProcedure(Collections.emptyMap())))
				|| entity.getPersistentData().func_74767_n((StringCanDamageOnlyCharmLongrangeProcedure.executeProcedure(Collections.emptyMap())))
						&& !ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:charm_gun"))
								.func_230235_a_((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77973_b())) {
			{
				Entity _ent = entity;
				// The command runs only on the server side with a server present. It uses the
				// entity's own command source at permission level 4 with feedback off, so @s is
				// the hurt entity.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"/data modify entity @s Invulnerable set value 1");
				}
			}
		} else {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"/data modify entity @s Invulnerable set value 0");
				}
			}
		}
	}
}
