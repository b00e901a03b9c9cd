// Stand-in for Minecraft's block-state property: a name and the values it allows.
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Collection<T> allowed;

	protected Property(String name, Collection<T> allowed) {
		this.name = name;
		this.allowed = allowed;
	}

	public String func_177701_a() {
		return name;
	}

	public Collection<T> func_177700_c() {
		return allowed;
	}

	@Override
	public String toString() {
		return name;
	}
}
