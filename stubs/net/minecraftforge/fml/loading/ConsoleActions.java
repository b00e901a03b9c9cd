// The stand-in host's console lines for what a player does with mouse and keyboard (besides "press"), one line each:
//   use                        right-click in the air with the held item
//   use <x> <y> <z>            right-click the top of the block at x y z with the held item
//   attack                     hit the nearest living entity with the held item
//   click <label>              press the button with that label on the screen shown
//   put <slot> <item> [count]  put a stack into that slot of the open GUI
// After each, the screen shown and the open GUI's own slots (not the player's inventory) are printed.
package net.minecraftforge.fml.loading;

import java.util.Comparator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.registries.ForgeRegistries;

public class ConsoleActions {
	/** Runs the line if it is one of these actions; false when it is not (a command, then). */
	static boolean run(ServerPlayerEntity player, String line) {
		String[] w = line.split("\\s+");
		switch (w[0]) {
			case "use" :
				if (w.length == 4) {
					BlockPos pos = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
					player.field_71134_c.func_219441_a(player, player.field_70170_p, player.func_184614_ca(), Hand.MAIN_HAND,
							new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false));
				} else
					player.field_71134_c.func_187250_a(player, player.field_70170_p, player.func_184614_ca(), Hand.MAIN_HAND);
				break;
			case "attack" :
				player.field_70170_p.getEntities().stream().filter(e -> e instanceof LivingEntity && e != player)
						.min(Comparator.comparingDouble(e -> e.func_70068_e(player))).ifPresent(player::func_71059_n);
				break;
			case "click" :
				Screen screen = Minecraft.func_71410_x().field_71462_r;
				String label = line.substring(5).trim();
				if (screen != null)
					screen.field_230710_m_.stream().filter(b -> b.func_230458_i_().getString().equals(label)).findFirst().ifPresent(Widget::func_230930_b_);
				break;
			case "put" :
				if (player.field_71070_bA != null)
					player.field_71070_bA.func_75139_a(Integer.parseInt(w[1])).func_75215_d(new ItemStack(
							ForgeRegistries.ITEMS.getValue(new ResourceLocation(w[2])), w.length > 3 ? Integer.parseInt(w[3]) : 1));
				break;
			default :
				return false;
		}
		Screen screen = Minecraft.func_71410_x().field_71462_r;
		if (screen != null)
			System.out.println("[screen] " + screen.getClass().getSimpleName());
		if (player.field_71070_bA != null)
			for (Slot slot : player.field_71070_bA.field_75151_b)
				if (!(slot.field_75224_c instanceof PlayerInventory))
					System.out.println("[gui] slot " + slot.field_75222_d + ": " + slot.func_75211_c());
		return true;
	}
}
