// Stand-in for Minecraft's hurt-by-target goal: constructible and kept by a goal selector; the host runs no goal logic.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	public HurtByTargetGoal(CreatureEntity entity, Class<?>... excluded) {
	}

	public HurtByTargetGoal func_220794_a(Class<?>... helpers) {
		return this;
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
