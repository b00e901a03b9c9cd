// Stand-in for Minecraft's state container: the properties a block's states carry, found by name, and the base state
// (each property at its first allowed value).
package net.minecraft.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

/**
 * Only the base state is built here, each property at its first allowed value; the game builds a
 * state for every combination of values.
 */
public class StateContainer<O, S> {
	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> func_206894_a(Property<?>... added) {
			for (Property<?> p : added)
				properties.put(p.func_177701_a(), p);
			return this;
		}

		@SuppressWarnings("unchecked")
		public StateContainer<O, S> build() {
			Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
			for (Property<?> p : properties.values())
				values.put(p, p.func_177700_c().iterator().next());
			return new StateContainer<>(properties, (S) new BlockState((Block) owner, values));
		}
	}

	private final Map<String, Property<?>> properties;
	private final S baseState;

	private StateContainer(Map<String, Property<?>> properties, S baseState) {
		this.properties = properties;
		this.baseState = baseState;
	}

	public S func_177621_b() {
		return baseState;
	}

	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}
}
