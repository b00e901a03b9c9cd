/*
 * Keeps two effects active for 20 ticks each and refills the entity's magi to the maximum returned
 * by another procedure, syncing the new value; the effects lapse unless the procedure runs again
 * within 20 ticks.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.AssaultlilymodModVariables;
import mp5.k3i5h4.assaultlilymod.potion.AmplificationPhaseTranscendencePotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class TickPhaseTranscendenceProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickPhaseTranscendence!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(AmplificationPhaseTranscendencePotionEffect.potion, (int) 20, (int) (0)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 20, (int) (5)));
		double _setval = (MaxPlayerMagiAmountProcedure.executeProcedure(Collections.emptyMap()));
		// Only entities that carry the player-variables capability are refilled; others are
		// skipped silently.
		entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MagiAmountPlayer = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
