// Stand-in for Minecraft's boolean block-state property.
package net.minecraft.state;

public class BooleanProperty extends Property<Boolean> {
	public BooleanProperty(String name) {
		super(name);
	}
}
