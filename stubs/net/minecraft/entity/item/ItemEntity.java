// Stand-in for Minecraft's item entity: a stack lying in the world. A player touching it on the server (the world finds
// the touch) picks it up: the pickup event is posted and, unless a handler cancels it, the stack goes into the player's
// inventory.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class ItemEntity extends Entity {
	private ItemStack stack = ItemStack.field_190927_a;

	public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
		super(type, world);
	}

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		this(EntityType.field_200765_E, world);
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	public ItemStack func_92059_d() {
		return stack;
	}

	/** A player touches it. */
	@Override
	public void func_70100_b_(PlayerEntity player) {
		if (field_70170_p.field_72995_K || !func_70089_S() || MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this)))
			return;
		if (player.field_71071_by.func_70441_a(stack))
			func_70106_y();
	}
}
