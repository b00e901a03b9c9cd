// Stand-in for Minecraft's damage source: its type name, the entities behind it, and the shared sources the code names.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_82728_o = new DamageSource("anvil");
	public static final DamageSource field_188407_q = new DamageSource("dragonBreath");
	public static final DamageSource field_82727_n = new DamageSource("wither");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public final String field_76373_n;
	private final Entity immediateSource, trueSource;
	private boolean explosion;

	public DamageSource(String type) {
		this(type, null, null);
	}

	private DamageSource(String type, Entity immediateSource, Entity trueSource) {
		this.field_76373_n = type;
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	public static DamageSource func_76358_a(LivingEntity mob) {
		return new DamageSource("mob", mob, mob);
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	public Entity func_76364_f() {
		return immediateSource;
	}

	public Entity func_76346_g() {
		return trueSource;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	public DamageSource func_94540_d() {
		explosion = true;
		return this;
	}

	// Falling out of the world, as /kill kills.
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");

	/** Damage from an arrow shot by the shooter (null when none). */
	public static DamageSource func_76353_a(net.minecraft.entity.projectile.AbstractArrowEntity arrow, Entity shooter) {
		return new DamageSource("arrow", arrow, shooter);
	}

	/** Damage a player deals with a blow. */
	public static DamageSource func_76365_a(net.minecraft.entity.player.PlayerEntity player) {
		return new DamageSource("player", player, player);
	}
}
