// Stand-in for Minecraft's random walking goal: constructible and kept by a goal selector; the host runs no goal logic.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
	public RandomWalkingGoal(CreatureEntity entity, double speed) {
	}

	public RandomWalkingGoal(CreatureEntity entity, double speed, int chance) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
