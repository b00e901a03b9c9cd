// Stand-in for Minecraft's living entity: health, attributes (from its type's map), equipment, damage and death, the
// living update, and swinging a held item.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private float health = 20;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		health = func_110138_aP();
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	protected boolean field_70729_aU;

	/** The attribute's instance, with the base value its type's map gives (null when the map has none of it). */
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_(func_200600_R());
		if (map != null && !map.func_233810_b_(attribute))
			return null;
		return attributes.computeIfAbsent(attribute, a -> new ModifiableAttributeInstance(map == null ? a.func_111110_b() : map.func_233807_b_(a)));
	}

	public double func_233637_b_(Attribute attribute) {
		ModifiableAttributeInstance instance = func_110148_a(attribute);
		return instance == null ? attribute.func_111110_b() : instance.func_111126_e();
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	/** Damage lowers health; at none left the entity dies. Dead entities take none, invulnerable ones only falling out of the world (/kill). */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_190530_aW() && source != DamageSource.field_76380_i || field_70729_aU)
			return false;
		func_70606_j(health - amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource cause) {
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDeathEvent(this)))
			return;
		field_70729_aU = true;
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	/** One tick: the entity's base tick, then its living update. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_70636_d();
	}

	public void func_70636_d() {
		func_70619_bc();
	}

	protected void func_70619_bc() {
	}

	/** Swings the arm: the held item's swing hook runs first. */
	public void func_184609_a(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b())
			stack.func_77973_b().onEntitySwing(stack, this);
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

	/** /kill: a living entity dies as by falling out of the world. */
	@Override
	public void func_174812_G() {
		func_70097_a(net.minecraft.util.DamageSource.field_76380_i, Float.MAX_VALUE);
	}

	public boolean func_195061_cb() {
		if (activeEffects.isEmpty())
			return false;
		for (net.minecraft.potion.Effect effect : new java.util.ArrayList<>(activeEffects.keySet()))
			func_195063_d(effect);
		return true;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	public net.minecraft.util.SoundEvent func_184615_bR() {
		return null;
	}

	public boolean func_70631_g_() {
		return false;
	}
}
