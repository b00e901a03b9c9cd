/*
 * Hooks each player tick through Forge and passes only the player, as "entity", on to
 * TickRareSkillPlayerProcedure.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Every player tick (end phase) runs TickRareSkillPlayerProcedure, which keeps the selected skill's effect on while the
 * skill runs and counts the skill and its cool time down. */
public class TickRareSkillPlayerTriggerProcedure {
	/**
	 * The annotation registers this nested class on the Forge event bus. Its handler is static, so
	 * no instance is created.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires at both START and END of a tick. Keeping only END makes the
			// call once per tick per player, on whichever side raises the event.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickRareSkillPlayerTrigger!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The "event" entry put by the handler is dropped here; the new map holds only "entity".
		TickRareSkillPlayerProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
