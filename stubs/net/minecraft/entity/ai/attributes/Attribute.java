// Stand-in for Minecraft's attribute: the value a mob has when its type gives none (the translation key it is made
// with names it; nothing reads the key).
package net.minecraft.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;

	public Attribute(String name, double defaultValue) {
		this.defaultValue = defaultValue;
	}

	public double func_111110_b() {
		return defaultValue;
	}
}
