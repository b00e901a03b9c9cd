// Stand-in for Minecraft's attribute map of an entity type: the base value of each attribute it has.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
	public static class MutableAttribute {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		public MutableAttribute func_233814_a_(Attribute attribute) {
			return func_233815_a_(attribute, attribute.func_111110_b());
		}

		public MutableAttribute func_233815_a_(Attribute attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		public AttributeModifierMap func_233813_a_() {
			return new AttributeModifierMap(new LinkedHashMap<>(values));
		}
	}

	private final Map<Attribute, Double> values;

	private AttributeModifierMap(Map<Attribute, Double> values) {
		this.values = values;
	}

	public static MutableAttribute func_233803_a_() {
		return new MutableAttribute();
	}

	public boolean func_233810_b_(Attribute attribute) {
		return values.containsKey(attribute);
	}

	/**
	 * An attribute the map lacks gives its default value here, unlike Minecraft, which throws
	 * IllegalArgumentException.
	 */
	public double func_233807_b_(Attribute attribute) {
		Double value = values.get(attribute);
		return value == null ? attribute.func_111110_b() : value;
	}
}
