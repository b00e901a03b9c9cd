// Stand-in for Minecraft's world interface.
package net.minecraft.world;

public interface IWorld {
	boolean func_201670_d();

	<T extends net.minecraft.entity.Entity> java.util.List<T> func_175647_a(Class<? extends T> type, net.minecraft.util.math.AxisAlignedBB box,
			java.util.function.Predicate<? super T> filter);
}
