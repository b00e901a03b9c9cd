// Stand-in for Minecraft's ranged-attack mob: the hook its ranged attack goal calls to shoot at the target.
package net.minecraft.entity;

public interface IRangedAttackMob {
	void func_82196_d(LivingEntity target, float distanceFactor);
}
