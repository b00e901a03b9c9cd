/*
 * Checks the mod's startup and its player-data commands end to end, using the helpers inherited
 * from TestHost. The first test fetches the mod object by its id, checks its element list for
 * order and uniqueness, and matches both enchantment fields against the registry. The command
 * tests send commands with run, then read the server-side variables through vars and the client
 * copy through clientVars, so each clientVars check needs the sync to have happened before it.
 * Tests that change the shared player put it back: the permission change is undone in a finally
 * block, and the player is returned to the overworld at the end.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.enchantment.AvoidanceEnchantment;
import mp5.k3i5h4.assaultlilymod.enchantment.OutputBoostEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

class CoreTest extends TestHost {
	@Test
	void loadConstructsEveryElementOnceInSortOrderAndRegistersTheEnchantments() {
		AssaultlilymodMod mod = ModList.get().<AssaultlilymodMod>getModObjectById("assaultlilymod").get();
		List<AssaultlilymodModElements.ModElement> elements = mod.elements.getElements();
		// If the number of distinct classes equals the list size, no element class was constructed
		// twice; a duplicate would give, say, 5 elements but only 4 classes.
		assertEquals(elements.size(), elements.stream().map(Object::getClass).distinct().count());
		List<Integer> ids = elements.stream().map(e -> e.sortid).collect(Collectors.toList());
		// Comparing the list with a sorted copy of itself proves the sortid values never decrease
		// along the list.
		assertEquals(ids.stream().sorted().collect(Collectors.toList()), ids);
		assertTrue(elements.stream().anyMatch(e -> e instanceof OutputBoostEnchantment));

		Enchantment boost = OutputBoostEnchantment.enchantment;
		// assertSame, not assertEquals: the static field must be the very instance the registry
		// returns for that id.
		assertSame(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("assaultlilymod:output_boost")), boost);
		assertEquals(Enchantment.Rarity.COMMON, boost.func_77324_c());
		assertEquals(EnchantmentType.WEAPON, boost.field_77351_y);
		assertArrayEquals(new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}, boost.getSlots());
		assertEquals(1, boost.func_77319_d());
		assertEquals(15, boost.func_77325_b());
		assertTrue(boost.func_185261_e());
		assertFalse(boost.isAllowedOnBooks());

		Enchantment avoidance = AvoidanceEnchantment.enchantment;
		assertSame(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("assaultlilymod:avoidance")), avoidance);
		assertEquals(EnchantmentType.ARMOR, avoidance.field_77351_y);
	}

	@Test
	void setMagiAmountSetsTheTargetAndSyncsTheClientCopy() {
		run("/setmagiamount @p 1200");
		assertEquals(1200, vars(player()).MagiAmountPlayer);
		assertEquals(1200, clientVars().MagiAmountPlayer);
		// 48001 is one above the limit named in the reply, so the stored value must stay at 1200.
		run("/setmagiamount @p 48001");
		assertEquals(1200, vars(player()).MagiAmountPlayer);
		assertTrue(lastMessage().contains("more than 48000"), lastMessage());
	}

	@Test
	void setRareSkillCoolSetsTheCoolTickAndRefusesANegativeOne() {
		run("setrareskillcool @p 300");
		// the player's tick counts the cool time down through the 20 ticks after each line
		assertEquals(280, vars(player()).RareskillCoolTickPlayer);
		assertEquals(280, clientVars().RareskillCoolTickPlayer);
		run("setrareskillcool @p -1");
		// -1 is refused, so the value only keeps counting down: 280 less another 20 ticks gives
		// 260, which shows nothing was written.
		assertEquals(260, vars(player()).RareskillCoolTickPlayer);
	}

	@Test
	void toggleAiLilyIsRegisteredWithoutAnAction() {
		run("commandtoggleailily @s 1");
		// The reply is the dispatcher's generic unknown-or-incomplete message, which a parse
		// ending on a node without an executor produces.
		assertTrue(lastMessage().startsWith("Unknown or incomplete command"), lastMessage());
	}

	@Test
	void theCommandsNeedPermissionLevelTwo() {
		ServerPlayerEntity player = player();
		server.func_184103_al().func_152610_b(player.func_146103_bH());
		try {
			// A seeded value that stays unchanged proves the command had no effect. The command
			// reads as unknown because nodes whose requirement fails are hidden from the sender.
			vars(player).MagiAmountPlayer = 5;
			run("setmagiamount @p 700");
			assertEquals(5, vars(player).MagiAmountPlayer);
			assertTrue(lastMessage().startsWith("Unknown or incomplete command"), lastMessage());
			vars(player).RareskillCoolTickPlayer = 0;
			run("setrareskillcool @p 300");
			assertEquals(0, vars(player).RareskillCoolTickPlayer);
		} finally {
			server.func_184103_al().func_152605_a(player.func_146103_bH());
		}
	}

	@Test
	void theCommandsRefuseSelectorsThatReachBeyondPlayers() {
		vars(player()).MagiAmountPlayer = 9;
		// @e can select non-player entities, so a player-only argument rejects it and the value
		// stays 9. @a with limit=1 can match only one player and is accepted.
		run("setmagiamount @e 100");
		assertEquals(9, vars(player()).MagiAmountPlayer);
		run("setmagiamount @a[limit=1,sort=nearest,distance=..5] 100");
		assertEquals(100, vars(player()).MagiAmountPlayer);
	}

	@Test
	void playerVariablesAreSavedWithThePlayerAndFollowItThroughRespawnAndDimensionChange() {
		run("setmagiamount @p 4321");
		// Writing the player to NBT shows the capability stored under ForgeCaps by its registry
		// id, so the value persists, not just lives in memory.
		CompoundNBT saved = player().func_189511_e(new CompoundNBT());
		assertEquals(4321, saved.func_74775_l("ForgeCaps").func_74775_l("assaultlilymod:player_variables").func_74769_h("MagiAmountPlayer"));

		// The returned player is the respawned one; both it and the client copy must still read
		// 4321.
		ServerPlayerEntity respawned = server.func_184103_al().func_232644_a_(player(), false);
		assertEquals(4321, vars(respawned).MagiAmountPlayer);
		assertEquals(4321, clientVars().MagiAmountPlayer);

		vars(respawned).RareskillCoolTickPlayer = 77;
		// The change of world must resend the variables to the client; the last call moves the
		// player back to the overworld so later tests start there.
		respawned.func_241206_a_(server.func_71218_a(World.field_234919_h_));
		assertEquals(77, clientVars().RareskillCoolTickPlayer);
		respawned.func_241206_a_(server.func_241755_D_());
	}
}
