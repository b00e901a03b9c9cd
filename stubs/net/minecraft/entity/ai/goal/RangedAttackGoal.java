// Stand-in for Minecraft's ranged attack goal: constructible and kept by a goal selector; the host runs no goal logic.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;

public class RangedAttackGoal extends Goal {
	public RangedAttackGoal(IRangedAttackMob mob, double speed, int attackInterval, float maxAttackDistance) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
