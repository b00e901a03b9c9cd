// Stand-in for Minecraft's furnace output slot: when its player takes the smelted stack out, the smelted event is posted.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class FurnaceResultSlot extends Slot {
	private final PlayerEntity player;

	public FurnaceResultSlot(PlayerEntity player, IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
		this.player = player;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return false;
	}

	@Override
	public ItemStack func_190901_a(PlayerEntity taker, ItemStack stack) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemSmeltedEvent(player, stack));
		return super.func_190901_a(taker, stack);
	}
}
