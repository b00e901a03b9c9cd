// Stand-in for Minecraft's packet interface.
package net.minecraft.network;

public interface IPacket<T> {
}
