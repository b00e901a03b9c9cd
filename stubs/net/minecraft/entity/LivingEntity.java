// Stand-in for Minecraft's living entity: health.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private float health = 20;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return 20;
	}

	// Effects: the active ones by effect, ticked on the server from the living update; an effect's start and end hooks
	// run when it is first given and when it runs out, is removed or is cleared.
	private final java.util.Map<net.minecraft.potion.Effect, net.minecraft.potion.EffectInstance> activeEffects = new java.util.LinkedHashMap<>();

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (!field_70170_p.field_72995_K)
			for (net.minecraft.potion.EffectInstance effect : new java.util.ArrayList<>(activeEffects.values()))
				if (!effect.func_76455_a(this) && activeEffects.get(effect.func_188419_a()) == effect)
					func_195063_d(effect.func_188419_a());
	}

	public java.util.Collection<net.minecraft.potion.EffectInstance> func_70651_bq() {
		return activeEffects.values();
	}

	public boolean func_70644_a(net.minecraft.potion.Effect effect) {
		return activeEffects.containsKey(effect);
	}

	public net.minecraft.potion.EffectInstance func_70660_b(net.minecraft.potion.Effect effect) {
		return activeEffects.get(effect);
	}

	/** Gives an effect; one already active takes over the new one's amplifier and duration if it is stronger or longer. */
	public boolean func_195064_c(net.minecraft.potion.EffectInstance effect) {
		net.minecraft.potion.EffectInstance active = activeEffects.get(effect.func_188419_a());
		if (active != null)
			return active.func_199308_a(effect);
		activeEffects.put(effect.func_188419_a(), effect);
		effect.func_188419_a().func_111185_a(this, null, effect.func_76458_c());
		return true;
	}

	public boolean func_195063_d(net.minecraft.potion.Effect effect) {
		net.minecraft.potion.EffectInstance removed = activeEffects.remove(effect);
		if (removed == null)
			return false;
		effect.func_111187_a(this, null, removed.func_76458_c());
		return true;
	}

	public boolean func_195061_cb() {
		if (activeEffects.isEmpty())
			return false;
		for (net.minecraft.potion.Effect effect : new java.util.ArrayList<>(activeEffects.keySet()))
			func_195063_d(effect);
		return true;
	}
}
