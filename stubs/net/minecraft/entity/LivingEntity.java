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
		return attributes.computeIfAbsent(attribute, a -> new ModifiableAttributeInstance(a, map == null ? a.func_111110_b() : map.func_233807_b_(a)));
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

	/** Damage lowers health; at none left the entity dies. Invulnerable and dead entities take none. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_190530_aW() || field_70729_aU)
			return false;
		func_70606_j(health - amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource cause) {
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
}
