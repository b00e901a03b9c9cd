/*
 * Death events reach executeProcedure through a map keyed "entity" and "event", so the same check
 * can also be run from a map built elsewhere. When the entity carries the Last Letter effect, the
 * event is cancelled first and then the entity alone is passed on to
 * UseSkillLastLetterMyselfProcedure.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.potion.LastLetterPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** An entity that would die while it has the Last Letter effect does not: the death is cancelled and
 * UseSkillLastLetterMyselfProcedure heals it fully and ends the skill. */
public class UseSkillLastLetterMyselfTriggerProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A missing key logs a warning; a key that is present but null returns quietly.
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure UseSkillLastLetterMyselfTrigger!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The anonymous object scans the active effects for LastLetterPotionEffect.potion; an
		// entity that is not a LivingEntity never matches.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == LastLetterPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			// The event is optional: without one, nothing is cancelled, but the skill procedure
			// still runs.
			if (dependencies.get("event") != null) {
				Object _obj = dependencies.get("event");
				if (_obj instanceof Event) {
					Event _evt = (Event) _obj;
					if (_evt.isCancelable())
						_evt.setCanceled(true);
				}
			}
			UseSkillLastLetterMyselfProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
