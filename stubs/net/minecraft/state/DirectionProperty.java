// Stand-in for Minecraft's direction block-state property.
package net.minecraft.state;

import java.util.Arrays;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	protected DirectionProperty(String name, java.util.Collection<Direction> allowed) {
		super(name, allowed);
	}

	public static DirectionProperty func_177712_a(String name, Predicate<Direction> filter) {
		return new DirectionProperty(name, Arrays.stream(Direction.values()).filter(filter).collect(Collectors.toList()));
	}
}
