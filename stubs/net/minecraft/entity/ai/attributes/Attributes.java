// Stand-in for Minecraft's attributes: the ones the code names (players keep 20 health; the rest start at 0).
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233818_a_ = new Attribute("attribute.name.generic.max_health", 20);
	/**
	 * Here these are 0; Minecraft's defaults are 32 follow range, 0.7 movement, 0.4 flying speed
	 * and 2 attack damage.
	 */
	public static final Attribute field_233819_b_ = new Attribute("attribute.name.generic.follow_range", 0);
	public static final Attribute field_233820_c_ = new Attribute("attribute.name.generic.knockback_resistance", 0);
	public static final Attribute field_233821_d_ = new Attribute("attribute.name.generic.movement_speed", 0);
	public static final Attribute field_233822_e_ = new Attribute("attribute.name.generic.flying_speed", 0);
	public static final Attribute field_233823_f_ = new Attribute("attribute.name.generic.attack_damage", 0);
	public static final Attribute field_233824_g_ = new Attribute("attribute.name.generic.attack_knockback", 0);
	public static final Attribute field_233826_i_ = new Attribute("attribute.name.generic.armor", 0);
}
