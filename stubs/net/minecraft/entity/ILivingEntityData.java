// Stand-in for Minecraft's spawn group data handed from one initial spawn to the next.
package net.minecraft.entity;

public interface ILivingEntityData {
}
