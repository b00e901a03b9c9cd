// Stand-in for Minecraft's attribute instance of one entity: its base value, which is its value (no modifiers).
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
	private final double baseValue;

	public ModifiableAttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	public double func_111126_e() {
		return baseValue;
	}
}
