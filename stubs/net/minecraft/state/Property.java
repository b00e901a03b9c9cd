// Stand-in for Minecraft's block-state property: a name.
package net.minecraft.state;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
