/*
 * Tests the lily mobs, the emerald ring that tames them, the mode cycle on right-click, and the
 * tactical board item. Held keys are faked by adding the SHIFT, CTRL and ALT codes to
 * InputMappings.KEYS_DOWN. leaveThePlayerAsFound runs after every test: it clears those keys, sets
 * survival mode, empties the hand, closes the screen and removes every tameable entity, so no
 * test's state leaks into the next. tamedLily spawns a lily, tames it with a ring and empties the
 * hand. Most board tests build on it and then join lilies to the board with Alt held.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.gui.TacticalBoardGui00GuiWindow;
import mp5.k3i5h4.assaultlilymod.item.EmeraldRingItem;
import mp5.k3i5h4.assaultlilymod.item.HeadMarkDestroyItem;
import mp5.k3i5h4.assaultlilymod.item.HeadMarkFollowItem;
import mp5.k3i5h4.assaultlilymod.item.HeadMarkWaitItem;
import mp5.k3i5h4.assaultlilymod.item.TacticalBoardItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;

class LilyTest extends TestHost {
	/**
	 * Key codes placed in KEYS_DOWN to make a modifier read as held.
	 */
	private static final int SHIFT = 340, CTRL = 341, ALT = 342;

	@AfterEach
	void leaveThePlayerAsFound() {
		InputMappings.KEYS_DOWN.clear();
		ServerPlayerEntity player = player();
		player.func_71033_a(GameType.SURVIVAL);
		player.func_226284_e_(false);
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		player.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
		player.field_70170_p.getEntities().stream().filter(e -> e instanceof TameableEntity).forEach(Entity::func_70106_y);
		tick(1);
	}

	static ItemStack hold(Item item, int count) {
		// Returns the very stack put in the hand, so a test can watch its count or tag change as
		// the item is used.
		ItemStack stack = new ItemStack(item, count);
		player().func_184611_a(Hand.MAIN_HAND, stack);
		return stack;
	}

	static TameableEntity spawn(String name) {
		// Two blocks along x from the player at the origin, close enough for rightClick to reach.
		return spawn(name, 2, 0);
	}

	static void rightClick(Entity entity) {
		player().func_190775_a(entity, Hand.MAIN_HAND);
	}

	static TameableEntity tamedLily(String name) {
		TameableEntity lily = spawn(name);
		hold(EmeraldRingItem.block, 1);
		rightClick(lily);
		// Emptying the hand means the next right-click on the lily cycles its mode instead of
		// using the ring again.
		player().func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		return lily;
	}

	@Test
	void lilySpawnsFromItsEggWithItsAttributesAndIsDrawnWithItsOwnTexture() {
		for (String name : List.of("ito_shizu", "funada_kiito", "hitotsuyanagi_riri")) {
			ItemStack egg = hold(item(name + "_spawn_egg"), 2);
			// Using a stack of two leaves one, so each use takes one egg. The lily stands on the
			// block at y 64 and starts untamed.
			useOn(new BlockPos(0, 63, 0));
			assertEquals(1, egg.func_190916_E());
			TameableEntity lily = (TameableEntity) player().field_70170_p.getEntities().stream().filter(e -> e.func_200600_R() == type(name)).findFirst().get();
			assertEquals(64, lily.func_226278_cu_());
			assertFalse(lily.func_70909_n());
			assertEquals(20, lily.func_110143_aJ());
			assertEquals(0.3, lily.func_233637_b_(Attributes.field_233821_d_));
			assertEquals(3, lily.func_233637_b_(Attributes.field_233823_f_));
			assertTrue(EntityTypeTags.contains(new ResourceLocation("assaultlilymod:lily"), lily.func_200600_R()));
			assertEquals(new ResourceLocation("assaultlilymod:textures/entities/" + name + ".png"),
					Minecraft.func_71410_x().func_175598_ae().func_78713_a(lily).func_110775_a(lily));
		}
	}

	@Test
	void anEmeraldRingTamesAnUntamedLilyAndIsUsedUpOnlyInSurvival() {
		TameableEntity lily = spawn("ito_shizu");
		// An empty hand does nothing to an untamed lily.
		rightClick(lily);
		assertFalse(lily.func_70909_n());

		ItemStack rings = hold(EmeraldRingItem.block, 2);
		rightClick(lily);
		assertTrue(lily.func_70909_n());
		assertTrue(lily.func_152114_e(player()));
		// In survival one of the two rings is used up; after the switch to creative, taming a
		// second lily leaves the count at 1.
		assertEquals(1, rings.func_190916_E());

		player().func_71033_a(GameType.CREATIVE);
		TameableEntity other = spawn("funada_kiito");
		rightClick(other);
		assertTrue(other.func_152114_e(player()));
		assertEquals(1, rings.func_190916_E());
	}

	@Test
	void rightClickingYourLilyWithAnEmptyHandCyclesFollowWaitDestroy() {
		TameableEntity lily = tamedLily("ito_shizu");
		// Each row gives the state after one more right-click: aiMode, head item, message, then
		// the notFollowOwner, notMove and attackMonster flags. The cycle runs follow (1), wait
		// (2), destroy (0).
		Object[][] modes = {{1.0, HeadMarkFollowItem.block, "\u00A7aFollow mode", false, false, false},
				{2.0, HeadMarkWaitItem.block, "\u00A79Wait mode", true, true, false}, {0.0, HeadMarkDestroyItem.block, "\u00A7cDestroy mode", true, false, true}};
		for (Object[] mode : modes) {
			rightClick(lily);
			CompoundNBT data = lily.getPersistentData();
			assertEquals(mode[0], data.func_74769_h("aiMode"));
			assertSame(mode[1], lily.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
			assertEquals(mode[2], lastMessage());
			assertEquals(mode[3], data.func_74767_n("notFollowOwner"));
			assertEquals(mode[4], data.func_74767_n("notMove"));
			assertEquals(mode[5], data.func_74767_n("attackMonster"));
			// only the stay-put goal can start by itself here (the host runs no vanilla goal logic), and only while notMove
			assertEquals(mode[4], lily.field_70714_bg.getGoals().stream().anyMatch(Goal::func_75250_a));
		}
	}

	@Test
	void someoneElsesLilyKeepsItsMode() {
		TameableEntity lily = spawn("funada_kiito");
		// Tamed, but owned by a random UUID, so the player is not the owner: the click must
		// neither write aiMode nor put a mark on its head.
		lily.func_70903_f(true);
		lily.func_184754_b(UUID.randomUUID());
		rightClick(lily);
		assertFalse(lily.getPersistentData().func_74764_b("aiMode"));
		assertTrue(lily.func_184582_a(EquipmentSlotType.HEAD).func_190926_b());
	}

	@Test
	void theBoardJoinsALilyWithAltAndMovesAndClearsItsSlot() {
		TameableEntity lily = tamedLily("ito_shizu");
		ItemStack board = hold(TacticalBoardItem.block, 1);
		// Without Alt the click joins nothing. With Alt held it stores the lily's UUID string and
		// name in slot 0 and reports the join.
		rightClick(lily);
		assertFalse(board.func_196082_o().func_74764_b("LilyUUID0"));

		InputMappings.KEYS_DOWN.add(ALT);
		rightClick(lily);
		assertEquals(lily.func_189512_bd(), board.func_196082_o().func_74779_i("LilyUUID0"));
		assertEquals("Ito Shizu", board.func_196082_o().func_74779_i("LilyName0"));
		assertEquals("\u00A79Ito Shizu joined the region", lastMessage());
		InputMappings.KEYS_DOWN.clear();

		// Using the board in the air steps LilyNumber from 0 to 1, shown as target 2, one more
		// than the stored number. Sneaking steps back from 1 to 0 and then wraps to 11, since
		// there are twelve slots; the next use without sneaking goes from 11 back to 0.
		use();
		assertEquals(1, board.func_196082_o().func_74769_h("LilyNumber"));
		assertEquals("[action bar] Target: 2. ", lastMessage());
		player().func_226284_e_(true);
		use();
		use();
		assertEquals(11, board.func_196082_o().func_74769_h("LilyNumber"));
		player().func_226284_e_(false);
		use();
		assertEquals(0, board.func_196082_o().func_74769_h("LilyNumber"));

		player().func_184609_a(Hand.MAIN_HAND);
		// Slot 0 is shown as target 1 with the joined name.
		assertEquals("[action bar] Target: 1. Ito Shizu", lastMessage());

		InputMappings.KEYS_DOWN.add(ALT);
		// With Alt held, use clears slot 0's UUID to an empty string and reports the removal.
		use();
		assertEquals("", board.func_196082_o().func_74779_i("LilyUUID0"));
		assertEquals("\u00A7cIto Shizu was removed from the region", lastMessage());
	}

	@Test
	void theBoardOpensOnABlockAndItsButtonsOrderTheTargetOrEveryMember() {
		TameableEntity shizu = tamedLily("ito_shizu"), kiito = tamedLily("funada_kiito");
		ItemStack board = hold(TacticalBoardItem.block, 1);
		InputMappings.KEYS_DOWN.add(ALT);
		// Shizu joins slot 0, one use moves the target to slot 1, and Kiito joins there, so the
		// board's target is Kiito.
		rightClick(shizu);
		InputMappings.KEYS_DOWN.clear();
		use();
		InputMappings.KEYS_DOWN.add(ALT);
		rightClick(kiito);
		InputMappings.KEYS_DOWN.clear();

		useOn(new BlockPos(0, 63, 0));
		assertTrue(screen() instanceof TacticalBoardGui00GuiWindow);

		// Wait reaches only the target, Kiito; Shizu never gets an aiMode.
		click("Wait");
		assertEquals(2, kiito.getPersistentData().func_74769_h("aiMode"));
		assertSame(HeadMarkWaitItem.block, kiito.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		assertFalse(shizu.getPersistentData().func_74764_b("aiMode"));

		// After the button with no label, Destroy and Follow reach both members.
		click("");
		click("Destroy");
		for (TameableEntity lily : List.of(shizu, kiito)) {
			assertTrue(lily.getPersistentData().func_74767_n("attackMonster"));
			assertSame(HeadMarkDestroyItem.block, lily.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		}
		click("Follow");
		for (TameableEntity lily : List.of(shizu, kiito)) {
			assertEquals(1, lily.getPersistentData().func_74769_h("aiMode"));
			assertFalse(lily.getPersistentData().func_74767_n("notFollowOwner"));
		}
		click("Call");
		// Call leaves Shizu in follow mode, aiMode 1.
		assertEquals(1, shizu.getPersistentData().func_74769_h("aiMode"));
	}

	@Test
	void aRareLilysEggShowsItsRarityAndLegionAndANormalOneOnlyItsRarity() {
		List<String> rare = tooltip(new ItemStack(item("funada_kiito_spawn_egg")));
		// The rare egg adds a legion line after its rarity; the common egg shows only its rarity.
		assertEquals(List.of("Funada Kiito Spawn Egg", "\u00A77Rarity: \u00A7bRare", "\u00A77Legion: \u00A7fHrones Ness"), rare);
		assertEquals(List.of("Ito Shizu Spawn Egg", "\u00A77Rarity: \u00A7eCommon"), tooltip(new ItemStack(item("ito_shizu_spawn_egg"))));
	}

	@Test
	void theBoardsTooltipShowsItsTargetAndTheUsageWithCtrlAndTheMembersWithShift() {
		ItemStack board = new ItemStack(TacticalBoardItem.block);
		board.func_196082_o().func_74778_a("LilyName0", "Ito Shizu");
		List<String> plain = tooltip(board);
		// With no key held, the third line shows the target from slot 0 and the last line points
		// to Ctrl.
		assertEquals("\u00A77Target: 1. Ito Shizu", plain.get(2));
		assertEquals(" \u00A7fPress Ctrl for usage", plain.get(plain.size() - 1));

		InputMappings.KEYS_DOWN.add(CTRL);
		List<String> usage = tooltip(board);
		assertEquals("\u00A77Usage:", usage.get(4));
		assertEquals("\u00A77Right-click a block: open the board", usage.get(usage.size() - 1));
		InputMappings.KEYS_DOWN.clear();

		InputMappings.KEYS_DOWN.add(SHIFT);
		List<String> members = tooltip(board);
		// With Shift held there are 5 leading lines, then one per slot, 12 in all. Empty slots
		// show only their number, as the 12th does.
		assertEquals(5 + 12, members.size());
		assertEquals(" \u00A771. Ito Shizu", members.get(5));
		assertEquals(" \u00A7712. ", members.get(16));
	}
}
