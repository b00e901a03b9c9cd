// Stand-in for Minecraft's particle types: the ones the code names.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197633_z = new BasicParticleType();

	// The air dash's particles.
	public static final BasicParticleType field_197622_o = new BasicParticleType();
	public static final BasicParticleType field_197590_A = new BasicParticleType();
}
