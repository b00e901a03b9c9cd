// Stand-in for Minecraft's ranged attack goal: kept in its selector with its mob; runs no vanilla logic.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;

public class RangedAttackGoal extends Goal {
	protected final IRangedAttackMob field_82641_b;

	public RangedAttackGoal(IRangedAttackMob mob, double speed, int attackInterval, float maxAttackDistance) {
		this.field_82641_b = mob;
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
