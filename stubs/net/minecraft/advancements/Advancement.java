// Stand-in for Minecraft's advancement: its id and the names of its criteria (no display, rewards or parent).
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;

	public Advancement(ResourceLocation id, List<String> criteria) {
		this.id = id;
		this.criteria = criteria;
	}

	public ResourceLocation func_192067_g() {
		return id;
	}

	public List<String> getCriteriaNames() {
		return criteria;
	}
}
