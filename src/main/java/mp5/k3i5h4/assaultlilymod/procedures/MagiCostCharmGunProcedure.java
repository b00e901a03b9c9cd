/*
 * Returns a magi cost for the entity from two facts: whether it has any of three amplification
 * effects, and whether the item of its func_184614_ca() stack is in the charm_short_gun tag.
 * Without any amplification the cost is 80 for a short gun and 160 otherwise. With at least one
 * amplification it doubles to 160 or 320. A missing or null entity gives 0.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collection;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.potion.AmplificationLunaticTrancerPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.AmplificationPhantasmPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.AmplificationRegistaPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

public class MagiCostCharmGunProcedure {

	public static double executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure MagiCostCharmGun!");
			return 0;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each anonymous checker scans the entity's func_70651_bq() effects for one potion and
		// answers false for non-living entities, so a non-living entity always takes the
		// unamplified branch.
		if (!new Object() {
			boolean check(Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == AmplificationRegistaPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && !new Object() {
			boolean check(Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == AmplificationLunaticTrancerPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && !new Object() {
			boolean check(Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == AmplificationPhantasmPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			// Non-living entities are tested with ItemStack.field_190927_a's item here and below.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:charm_short_gun"))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
				return 80;
			} else {
				return 160;
			}
		} else {
			// Example: an entity with the Phantasm effect holding a short-gun-tagged item gets
			// 160; the same entity holding an item outside that tag gets 320.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:charm_short_gun"))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
				return 160;
			} else {
				return 320;
			}
		}
	}
}
