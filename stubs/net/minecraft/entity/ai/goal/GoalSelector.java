// Stand-in for Minecraft's goal selector: keeps a mob's goals in the order they were added (their priorities order no
// goal logic here, so they are not kept).
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.add(goal);
	}

	/** The goals kept, in the order they were added. */
	public List<Goal> getGoals() {
		return new ArrayList<>(goals);
	}
}
