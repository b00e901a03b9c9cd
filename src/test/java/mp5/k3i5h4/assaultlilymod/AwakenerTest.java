/*
 * Tests the Rare Skill Awakener through helpers inherited from TestHost: each test sets up levels
 * or advancements with commands, opens the block as the player, presses GUI buttons by their label
 * with click, and checks advancements, levels, messages and the container's slot 0. A skill counts
 * as awakened when the player holds its get_ advancement and as chosen when it holds its select_
 * one, both read through RareSkillTest.has. resetPlayer runs around every test, so each starts
 * with no skills, level 0, survival mode and an empty inventory.
 */
package mp5.k3i5h4.assaultlilymod;

import static mp5.k3i5h4.assaultlilymod.RareSkillTest.SKILLS;
import static mp5.k3i5h4.assaultlilymod.RareSkillTest.has;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.block.RareSkillAwakenerBlock;
import mp5.k3i5h4.assaultlilymod.gui.RareSkillAwakenerGui00GuiWindow;
import mp5.k3i5h4.assaultlilymod.gui.RareSkillAwakenerGui01GuiWindow;
import mp5.k3i5h4.assaultlilymod.item.AwakeningCoreItem;

import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;

class AwakenerTest extends TestHost {
	/**
	 * Running both before and after each test keeps skills, levels and items from one test out of
	 * the next, even when a test fails midway.
	 */
	@BeforeEach
	@AfterEach
	void resetPlayer() {
		if (player().field_71070_bA != null)
			player().func_71053_j();
		RareSkillTest.revokeEverySkill();
		player().func_71033_a(GameType.SURVIVAL);
		// Passing minus the current level leaves the player at level 0, which assertions such as
		// level 29 after adding 29 levels rely on.
		player().func_82242_a(-player().field_71068_ca);
		for (int i = 0; i < player().field_71071_by.func_70302_i_(); i++)
			player().field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
	}

	/** The player right-clicks a Rare Skill Awakener standing at 4 60 0 with an empty hand. */
	static void openAwakener() {
		BlockPos pos = new BlockPos(4, 60, 0);
		player().field_70170_p.func_180501_a(pos, RareSkillAwakenerBlock.block.func_176223_P(), 3);
		useOn(pos);
	}

	/** Opens the awakener and puts an Awakening Core in its slot with a shift-click from the inventory. */
	static void openAwakenerWithACore() {
		player().field_71071_by.func_70441_a(new ItemStack(AwakeningCoreItem.block));
		openAwakener();
		Container container = player().field_71070_bA;
		// Slot number 0 is the awakener's own slot, so only the player's slots holding a core are
		// shift-clicked; the assertion below confirms the core reached slot 0.
		for (Slot slot : container.field_75151_b)
			if (slot.field_75222_d > 0 && slot.func_75211_c().func_77973_b() == AwakeningCoreItem.block)
				container.func_82846_b(player(), slot.field_75222_d);
		assertSame(AwakeningCoreItem.block, container.func_75139_a(0).func_75211_c().func_77973_b());
	}

	/**
	 * Counts the skills whose get_ advancement the player holds, that is, how many are awakened.
	 */
	static long awakened() {
		return Arrays.stream(SKILLS).filter(s -> has("get_" + s)).count();
	}

	@Test
	void awakeningAtLevelThirtyGrantsOneSkillSelectsTheFirstAndTakesTheCoreAnd1395Points() {
		// 1395 points is the total for exactly level 30; starting at 31 levels leaves a remainder
		// the later level assertion can check.
		run("xp add @s 31 levels");
		openAwakenerWithACore();
		assertInstanceOf(RareSkillAwakenerGui00GuiWindow.class, screen());
		click("Awaken");
		assertEquals(1, awakened());
		String skill = Arrays.stream(SKILLS).filter(s -> has("get_" + s)).findFirst().get();
		assertTrue(has("select_" + skill));
		assertTrue(player().field_71070_bA.func_75139_a(0).func_75211_c().func_190926_b());
		// level 31 holds 1507 points; the 112 left are level 8
		assertEquals(8, player().field_71068_ca);

		// From level 8 this reaches 38, above the threshold, so a second awaken adds a skill while
		// the first selection stays the only one.
		run("xp add @s 30 levels");
		player().field_71070_bA.func_75139_a(0).func_75215_d(new ItemStack(AwakeningCoreItem.block));
		click("Awaken");
		assertEquals(2, awakened());
		assertEquals(1, Arrays.stream(SKILLS).filter(s -> has("select_" + s)).count());
		assertTrue(has("select_" + skill));
	}

	@Test
	void belowLevelThirtyAwakeningDoesNothing() {
		// Level 29 is one below the threshold: the awaken leaves level, skills and the core
		// untouched, and closing the window puts the core back in inventory slot 0 with count 1.
		run("xp add @s 29 levels");
		openAwakenerWithACore();
		click("Awaken");
		assertEquals(0, awakened());
		assertEquals(29, player().field_71068_ca);
		assertFalse(player().field_71070_bA.func_75139_a(0).func_75211_c().func_190926_b());
		player().func_71053_j();
		assertEquals(1, player().field_71071_by.func_70301_a(0).func_190916_E());
	}

	@Test
	void withEverySkillAwakenedThePlayerIsToldSo() {
		for (String skill : SKILLS)
			run("advancement grant @s only assaultlilymod:get_" + skill);
		run("xp add @s 30 levels");
		openAwakenerWithACore();
		click("Awaken");
		assertEquals("\u00A7cAll rare skills are awakened already", lastMessage());
		// The level still being 30 shows nothing is charged when no skill is left to awaken.
		assertEquals(30, player().field_71068_ca);
	}

	@Test
	void selectingAnAwakenedSkillOnThePageSelectsItAlone() {
		run("advancement grant @s only assaultlilymod:get_brave");
		run("advancement grant @s only assaultlilymod:select_charisma");
		openAwakener();
		// The > button switches to the second page, where button 14 maps to brave; selecting it
		// drops the earlier charisma selection and closes the window.
		click(">");
		assertInstanceOf(RareSkillAwakenerGui01GuiWindow.class, screen());
		click("14");
		assertTrue(has("select_brave"));
		assertFalse(has("select_charisma"));
		assertEquals("Brave was set as your rare skill", lastMessage());
		assertNull(screen());
		assertNull(player().field_71070_bA);
	}

	@Test
	void selectingASkillNotAwakenedTellsThePlayerAndTheBackButtonReturns() {
		openAwakener();
		click(">");
		// Button 1 on the second page maps to regista, which is not awakened after resetPlayer, so
		// it stays unselected.
		click("1");
		assertEquals("\u00A7cThis rare skill is not awakened yet", lastMessage());
		assertFalse(has("select_regista"));
		click("<");
		assertInstanceOf(RareSkillAwakenerGui00GuiWindow.class, screen());
	}
}
