// Stand-in for Minecraft's block state provider of a feature: a value; provides nothing.
package net.minecraft.world.gen.blockstateprovider;

public abstract class BlockStateProvider {
}
