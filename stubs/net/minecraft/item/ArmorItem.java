// Stand-in for Minecraft's armour item: made of a material for a slot (nothing reads either back), and Forge's drawing
// hooks.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties);
	}

	/** Forge's hooks for drawing the piece on its wearer: the model (null: the default one) and the texture. */
	public net.minecraft.client.renderer.entity.model.BipedModel getArmorModel(net.minecraft.entity.LivingEntity entity, ItemStack stack,
			EquipmentSlotType slot, net.minecraft.client.renderer.entity.model.BipedModel defaultModel) {
		return null;
	}

	public String getArmorTexture(ItemStack stack, net.minecraft.entity.Entity entity, EquipmentSlotType slot, String type) {
		return null;
	}
}
