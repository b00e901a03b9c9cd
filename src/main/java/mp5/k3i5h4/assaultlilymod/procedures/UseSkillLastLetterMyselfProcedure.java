/*
 * Resets an entity's state from a dependency map that needs only the entity key. Health is set
 * from the entity's own func_110138_aP value, and two food values are set to 20. A totem sound
 * command then runs as the entity, the RareskillRemainingTickPlayer capability value is zeroed and
 * synced, and func_195061_cb is called last.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.AssaultlilymodModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.FoodStats;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class UseSkillLastLetterMyselfProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present but null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure UseSkillLastLetterMyself!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70606_j((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_71024_bL().func_75114_a((int) 20);
		}
		if (entity instanceof PlayerEntity) {
			// The second food value is written reflectively with setPrivateValue, by field name,
			// into the same FoodStats object that func_71024_bL returns.
			ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(), (float) 20, "field_75125_b");
		}
		Entity ent = entity;
		// The command runs only when field_72995_K is false and func_73046_m is non-null. In the
		// command, @s targets the entity the command source was built from.
		if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null) {
			ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4), "/playsound item.totem.use player @s");
		}
		// This local is never reassigned, so the lambda can capture it. If the capability is
		// absent, ifPresent skips both the write and the sync.
		double RareskillRemainingTickPlayer = 0;
		entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			AssaultlilymodModVariables.PlayerVariables playerVariables = (AssaultlilymodModVariables.PlayerVariables) capability;
			playerVariables.RareskillRemainingTickPlayer = RareskillRemainingTickPlayer;
			playerVariables.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195061_cb();
		}
	}
}
