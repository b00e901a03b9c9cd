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

	public int func_176736_b() {
		return horizontalIndex;
	}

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

	public Direction func_176734_d() {
		switch (this) {
			case DOWN :
				return UP;
			case UP :
				return DOWN;
			default :
				return func_176731_b(horizontalIndex + 2);
		}
	}

	public String func_176610_l() {
		return name().toLowerCase();
	}
}
