// The stand-in host's console lines for what a player does with mouse and keyboard (besides "press"), one line each:
//   use                        right-click in the air with the held item
//   use <x> <y> <z>            right-click the top of the block at x y z with the held item
//   attack                     hit the nearest living entity, if any, with the held item, then swing it (as a
//                              left-click does, whether or not it hits)
//   interact                   right-click the nearest living entity with the held item
//   hold|release <key>         keep a key down or let it go: alt, shift (also sneaks), ctrl
//   tooltip                    read the held item's tooltip
//   enchant <id> <level>       enchant the held item (as at an enchanting table)
//   close                      press Escape on the screen shown
//   respawn                    the dead player comes back (a new player object, cloned from the old)
//   look [<x> <y> <z>]         the living entities within 64 blocks (type, place, health), or the block at x y z
//   click <label>              press the button with that label on the screen shown
//   put <slot> <item> [count]  put a stack into that slot of the open GUI
//   drop <item> [count]        a stack lands at the player's feet as an item entity (picked up on the next tick)
//   furnace <item> [count]     the player takes a smelted stack out of a furnace's output slot
// After each, the screen shown, the open GUI's own slots (not the player's inventory) and the recipes newly unlocked
// for the player are printed.
package net.minecraftforge.fml.loading;

import java.util.Comparator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.client.util.InputMappings;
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
		java.util.Set<ResourceLocation> recipes = new java.util.HashSet<>(player.recipes);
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
				player.func_184609_a(Hand.MAIN_HAND);
				break;
			case "interact" :
				player.field_70170_p.getEntities().stream().filter(e -> e instanceof LivingEntity && e != player)
						.min(Comparator.comparingDouble(e -> e.func_70068_e(player))).ifPresent(e -> player.func_190775_a(e, Hand.MAIN_HAND));
				break;
			case "hold" :
			case "release" :
				int key = KEYS.get(w[1]);
				if (w[0].equals("hold"))
					InputMappings.KEYS_DOWN.add(key);
				else
					InputMappings.KEYS_DOWN.remove(key);
				if (key == 340)
					player.func_226284_e_(w[0].equals("hold"));
				break;
			case "tooltip" :
				player.func_184614_ca().func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL).forEach(t -> System.out.println("[tooltip] " + t.getString()));
				break;
			case "enchant" :
				player.func_184614_ca().func_77966_a(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(w[1])), Integer.parseInt(w[2]));
				break;
			case "respawn" :
				player.field_71133_b.func_184103_al().func_232644_a_(player, false);
				break;
			case "close" :
				if (Minecraft.func_71410_x().field_71462_r != null)
					Minecraft.func_71410_x().field_71462_r.func_231046_a_(256, 0, 0);
				break;
			case "look" :
				if (w.length == 4)
					System.out.println("[block] " + player.field_70170_p.func_180495_p(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]))));
				else
					player.field_70170_p.getEntities().stream().filter(e -> e instanceof LivingEntity && e != player && e.func_70068_e(player) <= 64 * 64)
							.forEach(e -> System.out.printf("[entity] %s at %.1f %.1f %.1f, health %.1f/%.1f%n", e.func_200600_R().getRegistryName(), e.func_226277_ct_(),
									e.func_226278_cu_(), e.func_226281_cx_(), ((LivingEntity) e).func_110143_aJ(), ((LivingEntity) e).func_110138_aP()));
				break;
			case "click" :
				Screen screen = Minecraft.func_71410_x().field_71462_r;
				String label = line.substring(5).trim();
				if (screen != null)
					screen.field_230710_m_.stream().filter(b -> b.func_230458_i_().getString().equals(label)).findFirst().ifPresent(Widget::func_230930_b_);
				break;
			case "put" :
				if (player.field_71070_bA != null)
					player.field_71070_bA.func_75139_a(Integer.parseInt(w[1])).func_75215_d(stack(java.util.Arrays.copyOfRange(w, 1, w.length)));
				break;
			case "drop" :
				player.field_70170_p.func_217376_c(new net.minecraft.entity.item.ItemEntity(player.field_70170_p, player.func_226277_ct_(),
						player.func_226278_cu_(), player.func_226281_cx_(), stack(w)));
				player.field_70170_p.func_72835_b();
				break;
			case "furnace" :
				net.minecraft.inventory.Inventory furnace = new net.minecraft.inventory.Inventory(3);
				furnace.func_70299_a(2, stack(w));
				Slot output = new net.minecraft.inventory.container.FurnaceResultSlot(player, furnace, 2, 116, 35);
				player.field_71071_by.func_70441_a(output.func_190901_a(player, output.func_75209_a(64)));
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
		player.recipes.stream().filter(r -> !recipes.contains(r)).sorted(Comparator.comparing(ResourceLocation::toString))
				.forEach(r -> System.out.println("[recipe unlocked] " + r));
		return true;
	}

	private static final java.util.Map<String, Integer> KEYS = java.util.Map.of("shift", 340, "ctrl", 341, "alt", 342);

	private static ItemStack stack(String[] w) {
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(w[1])), w.length > 2 ? Integer.parseInt(w[2]) : 1);
	}
}
