// Stand-in for Minecraft's status effect: a registry entry with its kind and colour, and the hooks an effect
// overrides: its tick (func_76394_a, run while func_76397_a says so), its start and its end. Vanilla effects do nothing
// on their own here.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;
	private final int color;

	protected Effect(EffectType type, int color) {
		this.type = type;
		this.color = color;
	}

	/** The translation key of its name. */
	public String func_76393_a() {
		return "effect." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
	}

	public EffectType func_220303_e() {
		return type;
	}

	public int func_76401_j() {
		return color;
	}

	public boolean func_188408_i() {
		return type == EffectType.BENEFICIAL;
	}

	public boolean func_76403_b() {
		return false;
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
