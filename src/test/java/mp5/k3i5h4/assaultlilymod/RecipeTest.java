/*
 * Checks which mod recipes the player gains from picking up items and from taking a smelted ingot
 * out of a furnace result slot. pickUp clears the recipe set, drops the item at the player's feet,
 * ticks once and confirms the pickup. It then empties the main inventory and returns a copy of
 * what was unlocked.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.block.ShowcaseRamuneBlock;
import mp5.k3i5h4.assaultlilymod.block.SpawnerEmptyBlock;
import mp5.k3i5h4.assaultlilymod.item.EdelMetalIngotItem;
import mp5.k3i5h4.assaultlilymod.item.SampleOfHugeItem;
import mp5.k3i5h4.assaultlilymod.item.SpawnerCoreItem;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.FurnaceResultSlot;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

class RecipeTest extends TestHost {
	static Set<ResourceLocation> ids(String... names) {
		return Stream.of(names).map(n -> new ResourceLocation("assaultlilymod", n)).collect(Collectors.toSet());
	}

	/** An item lands at the player's feet; the player picks it up on the next ticks. Returns the recipes it unlocked. */
	static Set<ResourceLocation> pickUp(IItemProvider item) {
		ServerPlayerEntity player = player();
		// Cleared first, so that the returned set holds only what this one pickup unlocked.
		player.recipes.clear();
		ItemEntity drop = new ItemEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), new ItemStack(item));
		player.field_70170_p.func_217376_c(drop);
		tick(1);
		assertFalse(drop.func_70089_S());
		assertTrue(player.field_71071_by.field_70462_a.contains(drop.func_92059_d()));
		// The main inventory is emptied, so the next pickUp starts with nothing already held.
		player.field_71071_by.field_70462_a.replaceAll(s -> ItemStack.field_190927_a);
		// A copy is returned, because the next call clears the live set.
		return Set.copyOf(player.recipes);
	}

	@Test
	void pickingUpASampleOfHugeUnlocksTheArsenalTabletAndAreaDefenserRecipes() {
		assertEquals(ids("craft_arsenal_tablet_1", "craft_arsenal_tablet_2", "craft_arsenal_tablet_3", "craft_area_defenser_1",
				"craft_area_defenser_2", "craft_area_defenser_3", "craft_area_defenser_4"), pickUp(SampleOfHugeItem.block));
	}

	@Test
	void spawnerAndShowcasePickupsUnlockTheirOwnRecipesAndOtherItemsNone() {
		Set<ResourceLocation> spawner = ids("craft_spawner_empty", "craft_area_defenser_1", "craft_area_defenser_2", "craft_area_defenser_3",
				"craft_area_defenser_4");
		assertEquals(spawner, pickUp(SpawnerCoreItem.block));
		assertEquals(spawner, pickUp(SpawnerEmptyBlock.block));
		assertEquals(ids("showcase_ramune_to_empty", "showcase_enepow_to_empty", "showcase_peyoung_to_empty"), pickUp(ShowcaseRamuneBlock.block));
		// Picking up an ingot unlocks nothing; its recipes come from taking it out of a furnace,
		// as the next test shows.
		assertEquals(Set.of(), pickUp(EdelMetalIngotItem.block));
	}

	@Test
	void takingAnEdelMetalIngotFromAFurnaceUnlocksTheIngotsRecipes() {
		ServerPlayerEntity player = player();
		player.recipes.clear();
		Inventory furnace = new Inventory(3);
		// Uses a three-slot inventory whose result slot is index 2. One item is taken out of it
		// and handed to the slot's take handler, as a player would take it.
		Slot output = new FurnaceResultSlot(player, furnace, 2, 116, 35);
		furnace.func_70299_a(2, new ItemStack(EdelMetalIngotItem.block));
		output.func_190901_a(player, output.func_75209_a(1));
		// That take unlocks 25 recipes, and four of them are checked by id.
		assertEquals(25, player.recipes.size());
		assertTrue(player.recipes.containsAll(ids("ingot_to_block", "craft_charm_manufacturing_machine", "craft_helmet", "craft_tactical_board")));

		player.recipes.clear();
		// The same slot yields no recipes for an item that is not the ingot.
		furnace.func_70299_a(2, new ItemStack(SampleOfHugeItem.block));
		output.func_190901_a(player, output.func_75209_a(1));
		assertEquals(Set.of(), player.recipes);
	}
}
