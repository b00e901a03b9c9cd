// Stand-in for Minecraft's enum block-state property: a name and the enum values it allows.
package net.minecraft.state;

import java.util.Collection;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	protected EnumProperty(String name, Collection<T> allowed) {
		super(name, allowed);
	}
}
