// Stand-in for Minecraft's placement configuration marker.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
}
