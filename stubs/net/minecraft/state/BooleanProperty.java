// Stand-in for Minecraft's boolean block-state property: true or false.
package net.minecraft.state;

import java.util.Arrays;

public class BooleanProperty extends Property<Boolean> {
	public BooleanProperty(String name) {
		super(name, Arrays.asList(true, false));
	}
}
