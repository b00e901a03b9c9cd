// Stand-in for Minecraft's table of attribute maps by entity type, filled from EntityAttributeCreationEvent.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<?>, AttributeModifierMap> MAPS = new HashMap<>();

	public static void put(EntityType<?> type, AttributeModifierMap map) {
		MAPS.put(type, map);
	}

	public static AttributeModifierMap func_233835_a_(EntityType<?> type) {
		return MAPS.get(type);
	}
}
