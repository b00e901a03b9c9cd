// Stand-in for Minecraft's six directions, with the horizontal ones indexed south, west, north, east.
package net.minecraft.util;

public enum Direction {
	DOWN(-1, Axis.Y), UP(-1, Axis.Y), NORTH(2, Axis.Z), SOUTH(0, Axis.Z), WEST(1, Axis.X), EAST(3, Axis.X);

	public enum Axis {
		X, Y, Z
	}

	private final int horizontalIndex;
	private final Axis axis;

	Direction(int horizontalIndex, Axis axis) {
		this.horizontalIndex = horizontalIndex;
		this.axis = axis;
	}

	public Axis func_176740_k() {
		return axis;
	}

	/**
	 * Index -1 gives EAST here; vanilla takes abs(index % 4), giving WEST.
	 */
	public static Direction func_176731_b(int index) {
		for (Direction d : values())
			if (d.horizontalIndex == Math.floorMod(index, 4))
				return d;
		throw new IllegalStateException();
	}

	/** The horizontal direction an entity faces at this yaw. */
	public static Direction func_176733_a(double yaw) {
		return func_176731_b((int) Math.floor(yaw / 90.0 + 0.5) & 3);
	}
}
