/*
 * Regenerates a player's magi by 1 plus the amplifier of an active magi-recovery effect, capped at
 * the maximum returned by another procedure, then syncs the value.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.AssaultlilymodModVariables;
import mp5.k3i5h4.assaultlilymod.potion.MagiRecoveryPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class TickMagiRecoveryProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickMagiRecovery!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// MagiRecoveryLv is never read.
		double MagiRecoveryLv = 0;
		// For example, current 10 with amplifier 2 gives min(10 + 3, max). Without the effect the
		// amplifier reads 0, so the gain is 1, the same as with an amplifier-0 effect.
		double _setval = Math.min((((entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AssaultlilymodModVariables.PlayerVariables())).MagiAmountPlayer) + (1 + ((int) (new Object() {
					// Returns the amplifier of the first matching active effect, or 0 for a
					// non-living entity or when the effect is absent.
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == MagiRecoveryPotionEffect.potion) {
									return effect.func_76458_c();
								}
							}
						}
						return 0;
					}
				}.check(entity))))), (MaxPlayerMagiAmountProcedure.executeProcedure(Collections.emptyMap())));
		// If the entity lacks the capability, the value read earlier comes from a fresh default
		// object and nothing is written or synced.
		entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MagiAmountPlayer = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
