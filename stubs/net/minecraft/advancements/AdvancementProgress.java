// Stand-in for Minecraft's advancement progress: which criteria of one advancement a player has; done when all are.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final List<String> criteria;
	private final Set<String> obtained = new LinkedHashSet<>();

	AdvancementProgress(Advancement advancement) {
		this.criteria = advancement.getCriteriaNames();
	}

	public boolean func_192105_a() {
		// Needs every criterion here; Minecraft needs only one criterion from each requirement
		// group.
		return !criteria.isEmpty() && obtained.containsAll(criteria);
	}

	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>(criteria);
		remaining.removeAll(obtained);
		return remaining;
	}

	public Iterable<String> getObtainedCriteria() {
		return new ArrayList<>(obtained);
	}

	boolean grant(String criterion) {
		return criteria.contains(criterion) && obtained.add(criterion);
	}

	boolean revoke(String criterion) {
		return obtained.remove(criterion);
	}
}
