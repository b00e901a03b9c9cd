// Stand-in for Minecraft's goal selector: keeps a mob's goals with their priorities, in the order they were added.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final Map<Goal, Integer> goals = new LinkedHashMap<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.put(goal, priority);
	}

	/** The goals kept, in the order they were added. */
	public List<Goal> getGoals() {
		return new ArrayList<>(goals.keySet());
	}

	public int getPriority(Goal goal) {
		return goals.get(goal);
	}
}
