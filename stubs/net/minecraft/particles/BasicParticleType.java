// Stand-in for Minecraft's plain particle type; particles are not drawn.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
}
