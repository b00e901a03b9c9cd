/*
 * Deals 1 damage of type DamageSource.field_76377_j to the source entity unless the item of the
 * stack from its func_184614_ca() is in the assaultlilymod:charm_gun tag; a missing or null source
 * does nothing.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;

public class HurtHuskShieldProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency sourceentity for procedure HurtHuskShield!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A non-living source is tested with ItemStack.field_190927_a's item instead, so its
		// outcome follows that item's tag membership.
		if (!ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:charm_gun"))
				.func_230235_a_((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
			sourceentity.func_70097_a(DamageSource.field_76377_j, (float) 1);
		}
	}
}
