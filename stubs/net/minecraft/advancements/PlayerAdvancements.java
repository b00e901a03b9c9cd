// Stand-in for Minecraft's per-player advancements: the progress of each advancement; criteria granted and revoked.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	/** Grants one criterion; true if the player did not have it. */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		return func_192747_a(advancement).grant(criterion);
	}

	/** Revokes one criterion; true if the player had it. */
	public boolean func_192744_b(Advancement advancement, String criterion) {
		return func_192747_a(advancement).revoke(criterion);
	}
}
