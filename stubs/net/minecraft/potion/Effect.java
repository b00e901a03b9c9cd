// Stand-in for Minecraft's status effect: a registry entry (made with a kind and colour, which nothing reads back), and
// the hooks an effect overrides: its tick (func_76394_a, run while func_76397_a says so), its start and its end.
// Vanilla effects do nothing on their own here.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	protected Effect(EffectType type, int color) {
	}

	/** The translation key of its name. */
	public String func_76393_a() {
		return "effect." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
	}

	/** Whether the effect acts on this tick, given its remaining duration and amplifier. */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}

	/** What the effect does to its holder on a tick it acts. */
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	/** Called when the effect starts on an entity. */
	public void func_111185_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
	}

	/** Called when the effect ends on an entity: run out, removed or cleared. */
	public void func_111187_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
	}
}
