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
}
