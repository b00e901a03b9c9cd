// Stand-in for Minecraft's player: profile, abilities and the messages it is told; its equipment is in its inventory,
// and it can right-click an entity.
package net.minecraft.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;

public abstract class PlayerEntity extends LivingEntity {
	private final GameProfile gameProfile;
	public PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	/** The container of the GUI the player has open; null when none is. */
	public Container field_71070_bA;

	public PlayerEntity(World world, GameProfile profile) {
		super(EntityType.field_200729_aH, world);
		this.gameProfile = profile;
		this.field_96093_i = profile.getId();
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	@Override
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(gameProfile.getName());
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	/** Closes the open GUI. */
	public void func_71053_j() {
		if (field_71070_bA != null)
			field_71070_bA.func_75134_a(this);
		field_71070_bA = null;
	}

	/** Tells the player a line: in chat, or above the hot bar when actionBar is set. */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
	}

	@Override
	public void func_145747_a(ITextComponent message, UUID sender) {
		func_146105_b(message, false);
	}

	/** The player's equipment lives in its inventory: the selected hot-bar slot, the off hand and the armour. */
	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	/** The player right-clicks an entity. */
	public ActionResultType func_190775_a(Entity entity, Hand hand) {
		return entity.func_184230_a(this, hand);
	}

	// Experience, food and abilities, and the player tick events posted around each tick.
	public int field_71068_ca;
	private int experienceInLevel;
	private final net.minecraft.util.FoodStats foodStats = new net.minecraft.util.FoodStats();

	@Override
	public void func_70071_h_() {
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.START, this));
		super.func_70071_h_();
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.END, this));
	}

	/** Points the current level needs to fill: 2L+7 up to level 15, 5L-38 up to 30, 9L-158 above. */
	public int func_71050_bK() {
		return field_71068_ca >= 30 ? 9 * field_71068_ca - 158 : field_71068_ca >= 15 ? 5 * field_71068_ca - 38 : 2 * field_71068_ca + 7;
	}

	/** Adds (or, negative, takes) experience points, moving through levels; never below level 0 with no points. */
	public void func_195068_e(int points) {
		experienceInLevel += points;
		while (experienceInLevel < 0 && field_71068_ca > 0) {
			field_71068_ca--;
			experienceInLevel += func_71050_bK();
		}
		experienceInLevel = Math.max(0, experienceInLevel);
		while (experienceInLevel >= func_71050_bK()) {
			experienceInLevel -= func_71050_bK();
			field_71068_ca++;
		}
	}

	public void func_82242_a(int levels) {
		field_71068_ca = Math.max(0, field_71068_ca + levels);
		if (field_71068_ca == 0 && levels < 0)
			experienceInLevel = 0;
	}

	public net.minecraft.util.FoodStats func_71024_bL() {
		return foodStats;
	}

	/** A player whose abilities say so takes no damage, except from falling out of the world. */
	@Override
	public boolean func_70097_a(net.minecraft.util.DamageSource source, float amount) {
		if (field_71075_bZ.field_75102_a && source != net.minecraft.util.DamageSource.field_76380_i)
			return false;
		return super.func_70097_a(source, amount);
	}

	/** Sends the abilities to the player's client: the one local client keeps no copy of them. */
	public void func_71016_p() {
	}

	/** The player hits an entity with what it holds: 1 damage, plus a sword's; a blow that lands on a living one runs the item's hit hook. */
	public void func_71059_n(Entity target) {
		ItemStack stack = func_184614_ca();
		float damage = 1 + (stack.func_77973_b() instanceof net.minecraft.item.SwordItem ? ((net.minecraft.item.SwordItem) stack.func_77973_b()).func_200894_d() : 0);
		if (target.func_70097_a(net.minecraft.util.DamageSource.func_76365_a(this), damage) && target instanceof LivingEntity && !stack.func_190926_b())
			stack.func_77973_b().func_77644_a(stack, (LivingEntity) target, this);
	}
}
