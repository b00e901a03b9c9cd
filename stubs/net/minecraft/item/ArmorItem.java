// Stand-in for Minecraft's armour item: its material and the slot it is worn in (one to a stack).
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	protected final IArmorMaterial field_200882_e;
	protected final EquipmentSlotType field_77881_a;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties.func_200917_a(1));
		this.field_200882_e = material;
		this.field_77881_a = slot;
	}

	public EquipmentSlotType func_185083_B_() {
		return field_77881_a;
	}

	public IArmorMaterial func_200880_d() {
		return field_200882_e;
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
