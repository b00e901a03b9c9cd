/*
 * Tests the Charm Manufacturing Machine: the block is placed at MACHINE and opened with an empty
 * hand, then container slot 0 takes Blocks of Edel Metal as input and slot 1 holds the made charm.
 * Each numbered button turns one input block into the charm its page assigns, and the > and <
 * buttons step through the pages Gui04, Gui05, Gui06 and GuiOther01. Button presses go through
 * click, and the open container and screen are read back after each press; leaveThePlayerAsFound
 * closes the window and empties the inventory after every test.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.block.CharmManufacturingMachineBlock;
import mp5.k3i5h4.assaultlilymod.block.EdelMetalBlockBlock;
import mp5.k3i5h4.assaultlilymod.gui.CharmManufacturingMachineGui04GuiWindow;
import mp5.k3i5h4.assaultlilymod.gui.CharmManufacturingMachineGui05GuiWindow;
import mp5.k3i5h4.assaultlilymod.gui.CharmManufacturingMachineGui06GuiWindow;
import mp5.k3i5h4.assaultlilymod.gui.CharmManufacturingMachineGuiOther01GuiWindow;
import mp5.k3i5h4.assaultlilymod.item.AsterionLifenGunItem;
import mp5.k3i5h4.assaultlilymod.item.FutsunomitamaMomijiGunItem;
import mp5.k3i5h4.assaultlilymod.item.GraysideAsagaoShortGunItem;
import mp5.k3i5h4.assaultlilymod.item.TriglavSunaoShortGunItem;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

class CharmMachineTest extends TestHost {
	/**
	 * Fixed position reused by every test; each open places the machine there again before using
	 * it.
	 */
	static final BlockPos MACHINE = new BlockPos(6, 64, 6);

	/**
	 * The window is closed before the inventory is wiped because closing returns the input block,
	 * as the last test shows, and that block is then wiped too.
	 */
	@AfterEach
	void leaveThePlayerAsFound() {
		player().func_71053_j();
		player().field_71071_by.field_70462_a.replaceAll(s -> ItemStack.field_190927_a);
	}

	/** The machine stands at MACHINE; the player right-clicks it with an empty hand and sees its first page. */
	static Screen openMachine() {
		ServerPlayerEntity player = player();
		player.field_70170_p.func_180501_a(MACHINE, CharmManufacturingMachineBlock.block.func_176223_P(), 3);
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		useOn(MACHINE);
		return screen();
	}

	static Container machine() {
		return player().field_71070_bA;
	}

	/** Puts a Block of Edel Metal in the input, presses the button, and returns what the output then holds (taken out). */
	static Item make(String button) {
		// Takes the charm out with func_75209_a(1), so the output is empty again and the next make
		// on another page starts clean.
		machine().func_75139_a(0).func_75215_d(new ItemStack(EdelMetalBlockBlock.block));
		click(button);
		assertTrue(machine().func_75139_a(0).func_75211_c().func_190926_b());
		return machine().func_75139_a(1).func_75209_a(1).func_77973_b();
	}

	@Test
	void aNumberedButtonTurnsABlockOfEdelMetalIntoTheCharmBesideItAndTheArrowOpensTheNextPage() {
		assertTrue(openMachine() instanceof CharmManufacturingMachineGui04GuiWindow);
		machine().func_75139_a(0).func_75215_d(new ItemStack(EdelMetalBlockBlock.block));
		click("1");
		assertTrue(machine().func_75139_a(0).func_75211_c().func_190926_b());
		assertSame(FutsunomitamaMomijiGunItem.block, machine().func_75139_a(1).func_75211_c().func_77973_b());
		assertEquals(1, machine().func_75139_a(1).func_75211_c().func_190916_E());

		// With the output emptied and no block in the input, pressing 1 again makes nothing.
		machine().func_75139_a(1).func_75209_a(1);
		click("1");
		assertTrue(machine().func_75139_a(1).func_75211_c().func_190926_b());

		click(">");
		assertTrue(screen() instanceof CharmManufacturingMachineGui05GuiWindow);
	}

	@Test
	void eachPageMakesItsOwnCharmsAndTheArrowsWalkThePages() {
		openMachine();
		// Gui05 is the second page; its button 1 makes the Triglav Sunao short gun, while Gui06
		// button 6 and GuiOther01 button 8 make the other two charms.
		click(">");
		assertSame(TriglavSunaoShortGunItem.block, make("1"));
		click(">");
		assertTrue(screen() instanceof CharmManufacturingMachineGui06GuiWindow);
		assertSame(GraysideAsagaoShortGunItem.block, make("6"));
		click(">");
		assertTrue(screen() instanceof CharmManufacturingMachineGuiOther01GuiWindow);
		assertSame(AsterionLifenGunItem.block, make("8"));
		// From the last page one < returns to Gui06 and two more reach Gui04, so each arrow moves
		// exactly one page.
		click("<");
		assertTrue(screen() instanceof CharmManufacturingMachineGui06GuiWindow);
		click("<");
		click("<");
		assertTrue(screen() instanceof CharmManufacturingMachineGui04GuiWindow);
	}

	@Test
	void shiftClickMovesBlocksInAndTheCharmOutAndTheSourceKeepsWhatDoesNotFit() {
		openMachine();
		Item block = EdelMetalBlockBlock.block.func_199767_j();
		player().field_71071_by.field_70462_a.set(0, new ItemStack(block, 3));
		// Container slot 29 is inventory slot 0 here, as the next assertions show: all 3 blocks
		// move into the input and the inventory slot empties.
		machine().func_82846_b(player(), 29);
		assertEquals(3, machine().func_75139_a(0).func_75211_c().func_190916_E());
		assertTrue(player().field_71071_by.field_70462_a.get(0).func_190926_b());

		click("1");
		// Shift-clicking output slot 1 moves the charm to inventory index 8.
		machine().func_82846_b(player(), 1);
		assertTrue(machine().func_75139_a(1).func_75211_c().func_190926_b());
		assertSame(FutsunomitamaMomijiGunItem.block, player().field_71071_by.field_70462_a.get(8).func_77973_b());

		// Every slot holds 64 blocks except slot 5 at 63; the input holds 2 after one went into
		// the charm, one fits into slot 5 making 64, and the other stays in the input.
		player().field_71071_by.field_70462_a.replaceAll(s -> new ItemStack(block, 64));
		player().field_71071_by.field_70462_a.set(5, new ItemStack(block, 63));
		machine().func_82846_b(player(), 0);
		assertEquals(64, player().field_71071_by.field_70462_a.get(5).func_190916_E());
		assertEquals(1, machine().func_75139_a(0).func_75211_c().func_190916_E());
		// Emptied so the close in leaveThePlayerAsFound has no block to return into the full
		// inventory.
		machine().func_75139_a(0).func_75215_d(ItemStack.field_190927_a);
	}

	@Test
	void buttonsWithNothingBehindThemDoNothingAndClosingGivesTheBlockBack() {
		openMachine();
		machine().func_75139_a(0).func_75215_d(new ItemStack(EdelMetalBlockBlock.block));
		// On the first page button 8 has nothing behind it and < has no earlier page, so the block
		// stays in the input and the screen stays Gui04.
		click("8");
		click("<");
		assertTrue(screen() instanceof CharmManufacturingMachineGui04GuiWindow);
		assertSame(EdelMetalBlockBlock.block.func_199767_j(), machine().func_75139_a(0).func_75211_c().func_77973_b());
		assertTrue(machine().func_75139_a(1).func_75211_c().func_190926_b());

		// Closing hands the input block back, so some inventory slot holds it afterwards.
		player().func_71053_j();
		assertNull(screen());
		assertTrue(player().field_71071_by.field_70462_a.stream().anyMatch(s -> s.func_77973_b() == EdelMetalBlockBlock.block.func_199767_j()));
	}
}
