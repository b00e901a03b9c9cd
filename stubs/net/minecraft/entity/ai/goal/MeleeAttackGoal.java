// Stand-in for Minecraft's melee attack goal: constructible and kept by a goal selector; the host runs no goal logic.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(CreatureEntity entity, double speed, boolean useLongMemory) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}

	/**
	 * Always 0; Minecraft's grows with both widths.
	 */
	protected double func_179512_a(LivingEntity target) {
		return 0;
	}
}
