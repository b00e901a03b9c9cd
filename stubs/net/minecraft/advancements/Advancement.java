// Stand-in for Minecraft's advancement: the names of its criteria (no display, rewards or parent; its manager holds
// its id).
package net.minecraft.advancements;

import java.util.List;

public class Advancement {
	private final List<String> criteria;

	public Advancement(List<String> criteria) {
		this.criteria = criteria;
	}

	public List<String> getCriteriaNames() {
		return criteria;
	}
}
