/*
 * Each call gives a player 4 magi, capped at the maximum returned by another procedure, and gives
 * any living entity 0.05 health.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.AssaultlilymodModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class TickPurificationCharismaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickPurificationCharisma!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity) instanceof PlayerEntity) {
			// For example, current 98 with a maximum of 100 gives min(102, 100) = 100.
			double _setval = Math.min((((entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AssaultlilymodModVariables.PlayerVariables())).MagiAmountPlayer) + (4)), (MaxPlayerMagiAmountProcedure.executeProcedure(Collections.emptyMap())));
			entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagiAmountPlayer = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The added 0.05 (0.05 / 1) is passed to the vanilla health setter, which clamps the
		// result to the entity's maximum health.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70606_j((float) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + (0.05 / 1)));
	}
}
