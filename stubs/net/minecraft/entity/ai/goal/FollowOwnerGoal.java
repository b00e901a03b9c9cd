// Stand-in for Minecraft's follow-owner goal: constructible and kept by a goal selector; the host runs no goal logic.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class FollowOwnerGoal extends Goal {
	public FollowOwnerGoal(TameableEntity entity, double speed, float minDistance, float maxDistance, boolean teleportToLeaves) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
