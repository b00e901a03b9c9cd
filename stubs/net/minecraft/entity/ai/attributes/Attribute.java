// Stand-in for Minecraft's attribute: its translation key and the value a mob has when its type gives none.
package net.minecraft.entity.ai.attributes;

public class Attribute {
	private final String name;
	private final double defaultValue;

	public Attribute(String name, double defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public String func_233754_c_() {
		return name;
	}

	public double func_111110_b() {
		return defaultValue;
	}
}
