/*
 * Checks the mod's rare skills on a booted server the way a player would. Console lines select a
 * skill, set magi or give an effect, a key press starts the selected skill, and each test then
 * advances ticks and reads back the capability counters, effects and action bar text. resetPlayer
 * runs before and after every test, so no test sees another's skills, counters, equipment or
 * spawned entities. Other players stand east of the player at the origin, lilies south and Huges
 * west, so each distance is measured straight from the player.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import mp5.k3i5h4.assaultlilymod.item.EdelMetalArmorItem;
import mp5.k3i5h4.assaultlilymod.item.ReinforcedEdelMetalInvisibleArmorItem;
import mp5.k3i5h4.assaultlilymod.potion.AmplificationBravePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.BravePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.LastLetterPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.RareSkillCoolTimePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.SpeedyMovementPotionEffect;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class RareSkillTest extends TestHost {
	/**
	 * Each name yields two advancement ids, get_<name> and select_<name>, and both are revoked; a
	 * skill left off this list keeps whatever a test granted it.
	 */
	static final String[] SKILLS = {"regista", "charisma", "heliosphere", "lunatic_trancer", "phantasm", "reason_of_the_world", "hawkeye",
			"phase_transcendence", "zenon_paradoxa", "heavenly_scale", "circlet_breath", "testament", "shukuchi", "brave", "last_letter", "ubersein"};
	/**
	 * Holds the entities the placement helpers added; resetPlayer removes each one, so range
	 * checks never count a neighbour left behind by an earlier test.
	 */
	private final List<Entity> others = new ArrayList<>();

	/** The player as a test finds it: no skill awakened or selected, no magi, cool time or effects, survival. */
	@BeforeEach
	@AfterEach
	void resetPlayer() {
		for (Entity other : others)
			other.field_70170_p.func_217467_h(other);
		others.clear();
		// Every revocation goes through run, so 16 names times two ids add 32 × 20 = 640 ticks
		// before the counters below are zeroed.
		revokeEverySkill();
		player().func_195061_cb();
		player().func_71033_a(net.minecraft.world.GameType.SURVIVAL);
		vars(player()).MagiAmountPlayer = 0;
		vars(player()).RareskillCoolTickPlayer = 0;
		vars(player()).RareskillRemainingTickPlayer = 0;
		player().func_70107_b(0, 0, 0);
		player().func_70606_j(player().func_110138_aP());
		// The first air dash press relies on this flag being false, and the second press in that
		// test sets it true.
		player().field_70122_E = false;
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			player().func_184201_a(slot, ItemStack.field_190927_a);
	}

	/** No skill awakened or selected. */
	static void revokeEverySkill() {
		for (String skill : SKILLS) {
			run("advancement revoke @s only assaultlilymod:get_" + skill);
			run("advancement revoke @s only assaultlilymod:select_" + skill);
		}
	}

	static boolean has(String advancement) {
		Advancement adv = server.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod", advancement));
		return player().func_192039_O().func_192747_a(adv).func_192105_a();
	}

	static boolean hasEffect(LivingEntity entity, Effect effect) {
		return entity.func_70644_a(effect);
	}

	/** Another player standing that far east of the player. */
	ServerPlayerEntity otherPlayerAt(double distance) {
		ServerPlayerEntity other = new ServerPlayerEntity(server, server.func_241755_D_(), new GameProfile(UUID.randomUUID(), "Other" + others.size()));
		other.func_70107_b(distance, 0, 0);
		server.func_241755_D_().func_217376_c(other);
		others.add(other);
		return other;
	}

	/** A lily standing that far south of the player. */
	LivingEntity lilyAt(double distance) {
		LivingEntity lily = LilyTest.spawn("ito_shizu");
		lily.func_70107_b(0, 0, distance);
		others.add(lily);
		return lily;
	}

	@Test
	void theActivateKeyStartsTheSelectedSkillForItsTimeThenShowsTheCoolTime() {
		run("advancement grant @s only assaultlilymod:select_brave");
		run("setmagiamount @p 10000");
		KeyBinding.press("key.assaultlilymod.activate_rare_skill");
		// Brave costs 4800 magi: 10000 − 4800 leaves 5200, which the action bar shows against the
		// 48000 maximum.
		assertEquals(10000 - 4800, vars(player()).MagiAmountPlayer);
		assertEquals("[action bar] Magi: 5200/48000", lastMessage());
		// A single press sets both the 6000-tick cool time and the 1200-tick skill time.
		assertEquals(6000, vars(player()).RareskillCoolTickPlayer);
		assertEquals(1200, vars(player()).RareskillRemainingTickPlayer);

		// After exactly 1200 ticks the skill time reads 0, yet the Brave effect is still on and
		// the cool time effect is not; only the next tick swaps them.
		tick(1200);
		assertEquals(0, vars(player()).RareskillRemainingTickPlayer);
		assertTrue(hasEffect(player(), BravePotionEffect.potion));
		assertFalse(hasEffect(player(), RareSkillCoolTimePotionEffect.potion));
		tick(1);
		assertFalse(hasEffect(player(), BravePotionEffect.potion));
		// The cool time effect gets 6000 minus the 1200 ticks already spent, which is 4800.
		assertEquals(6000 - 1200, player().func_70660_b(RareSkillCoolTimePotionEffect.potion).func_76459_b());

		KeyBinding.press("key.assaultlilymod.activate_rare_skill");
		assertEquals("[action bar] \u00A7cRare skill cool time: 239.9 s", lastMessage());
		assertEquals(5200, vars(player()).MagiAmountPlayer);
	}

	@Test
	void withTooLittleMagiTheKeyTellsTheMagiNeededAndStartsNothing() {
		run("advancement grant @s only assaultlilymod:select_brave");
		// 4799 is one short of the 4800 cost; the message names that cost, and neither counter
		// moves off 0.
		run("setmagiamount @p 4799");
		KeyBinding.press("key.assaultlilymod.activate_rare_skill");
		assertEquals("[action bar] \u00A7cMagi needed: 4800.0", lastMessage());
		assertEquals(0, vars(player()).RareskillRemainingTickPlayer);
		assertEquals(0, vars(player()).RareskillCoolTickPlayer);
	}

	@Test
	void braveGivesAmplificationBraveToTheTwoNearestLiliesAndPlayersInRange() {
		// Players stand 3, 5, 10 and 30 east and lilies stand 2, 4 and 6 south. Only the two
		// nearest of each kind get the effect; the third of each kind, the player at 30 and the
		// caster do not.
		ServerPlayerEntity near = otherPlayerAt(3), second = otherPlayerAt(5), third = otherPlayerAt(10), far = otherPlayerAt(30);
		LivingEntity nearLily = lilyAt(2), secondLily = lilyAt(4), thirdLily = lilyAt(6);
		run("effect give @s assaultlilymod:brave 2");
		for (LivingEntity given : List.of(near, second, nearLily, secondLily))
			assertTrue(hasEffect(given, AmplificationBravePotionEffect.potion));
		for (LivingEntity notGiven : List.of(third, far, thirdLily, player()))
			assertFalse(hasEffect(notGiven, AmplificationBravePotionEffect.potion));
	}

	static Effect vanilla(String id) {
		return ForgeRegistries.POTIONS.getValue(new ResourceLocation(id));
	}

	/** A Huge standing that far west of the player. */
	LivingEntity hugeAt(double distance) {
		LivingEntity huge = spawn("fuchs", 0, 0);
		huge.func_70107_b(-distance, 0, 0);
		others.add(huge);
		return huge;
	}

	@Test
	void heliosphereWeakensHugesAndGivesResistanceToLiliesAndPlayersInRange() {
		ServerPlayerEntity near = otherPlayerAt(5), far = otherPlayerAt(20);
		LivingEntity lily = lilyAt(10), huge = hugeAt(8), farHuge = hugeAt(20);
		huge.func_195064_c(new EffectInstance(Effects.field_76420_g, 1000));
		run("effect give @s assaultlilymod:heliosphere 2");
		Effect resistance = vanilla("resistance");
		// Amplifiers count from 0, so 2 is level III. The player at 5 and the lily at 10 get it,
		// but the player at 20 does not.
		assertEquals(2, near.func_70660_b(resistance).func_76458_c());
		assertEquals(2, lily.func_70660_b(resistance).func_76458_c());
		assertTrue(hasEffect(player(), resistance));
		assertFalse(hasEffect(far, resistance));
		// The Huge at 8 gets weakness 2, slowness 3 and mining fatigue 4, loses the effect given
		// to it beforehand and gets no resistance. The Huge at 20 gets none of these.
		assertEquals(2, huge.func_70660_b(vanilla("weakness")).func_76458_c());
		assertEquals(3, huge.func_70660_b(vanilla("slowness")).func_76458_c());
		assertEquals(4, huge.func_70660_b(vanilla("mining_fatigue")).func_76458_c());
		assertFalse(hasEffect(huge, Effects.field_76420_g));
		assertFalse(hasEffect(huge, resistance));
		assertFalse(hasEffect(farHuge, vanilla("weakness")));
	}

	@Test
	void uberseinKeepsThePlayerFromDamageUntilTheSkillEnds() {
		run("advancement grant @s only assaultlilymod:select_ubersein");
		run("setmagiamount @p 4800");
		KeyBinding.press("key.assaultlilymod.activate_rare_skill");
		// Two ticks after the press the ability flag is set, and 5 damage leaves health at its
		// maximum. After 600 more ticks the flag is cleared and the same 5 damage is taken in
		// full.
		tick(2);
		assertTrue(player().field_71075_bZ.field_75102_a);
		player().func_70097_a(DamageSource.field_76377_j, 5);
		assertEquals(player().func_110138_aP(), player().func_110143_aJ());
		tick(600);
		assertFalse(player().field_71075_bZ.field_75102_a);
		player().func_70097_a(DamageSource.field_76377_j, 5);
		assertEquals(player().func_110138_aP() - 5, player().func_110143_aJ());
	}

	@Test
	void uberseinOnAnotherEntityMakesItInvulnerableThroughItsDataWhileItLasts() {
		LivingEntity lily = lilyAt(3);
		// 2 seconds are 40 ticks: run spends 20 and the tick(20) below spends the other 20, so the
		// flag drops exactly as the effect ends.
		run("effect give @e[type=assaultlilymod:ito_shizu] assaultlilymod:ubersein 2");
		assertTrue(lily.func_190530_aW());
		assertFalse(lily.func_70097_a(DamageSource.field_76377_j, 5));
		tick(20);
		assertFalse(lily.func_190530_aW());
	}

	@Test
	void lastLetterTurnsAKillingBlowIntoAFullHealAndEndsTheSkill() {
		run("advancement grant @s only assaultlilymod:select_last_letter");
		run("setmagiamount @p 4800");
		KeyBinding.press("key.assaultlilymod.activate_rare_skill");
		// The night vision and the two values set on the next lines are what the heal must undo;
		// afterwards both food values read 20 and night vision is gone.
		run("effect give @s minecraft:night_vision 60");
		player().func_71024_bL().func_75114_a(3);
		player().func_70606_j(4);
		assertTrue(hasEffect(player(), LastLetterPotionEffect.potion));
		// The kill leaves the player alive, removes the last letter effect and zeroes the skill
		// time.
		run("kill @s");
		assertTrue(player().func_70089_S());
		assertEquals(player().func_110138_aP(), player().func_110143_aJ());
		assertEquals(20, player().func_71024_bL().func_75116_a());
		assertEquals(20, player().func_71024_bL().func_75115_e());
		assertFalse(hasEffect(player(), LastLetterPotionEffect.potion));
		assertFalse(hasEffect(player(), Effects.field_76439_r));
		assertEquals(0, vars(player()).RareskillRemainingTickPlayer);
	}

	@Test
	void withoutLastLetterAKillingBlowKills() {
		LivingEntity withEffect = lilyAt(3), without = lilyAt(5);
		// This lily gets the effect directly for 100 ticks, with no skill selected, and it alone
		// survives the kill.
		withEffect.func_195064_c(new EffectInstance(LastLetterPotionEffect.potion, 100));
		run("kill @e[type=assaultlilymod:ito_shizu]");
		assertTrue(withEffect.func_70089_S());
		assertFalse(without.func_70089_S());
	}

	@Test
	void magiRecoveryAddsOnePlusItsAmplifierEachTickUpToTheMaximum() {
		run("setmagiamount @p 100");
		// Amplifier 2 adds 1 + 2 = 3 magi a tick for 1 second, the 20 ticks that run spends, so
		// 100 becomes 160.
		run("effect give @s assaultlilymod:magi_recovery 1 2");
		assertEquals(100 + 20 * 3, vars(player()).MagiAmountPlayer);
		run("setmagiamount @p 47990");
		// From 47990 the same 60 would reach 48050, so the amount stops at the 48000 maximum.
		run("effect give @s assaultlilymod:magi_recovery 1 2");
		assertEquals(48000, vars(player()).MagiAmountPlayer);
	}

	@Test
	void theAirDashKeyInTheAirWithEdelMetalArmourCostsMagiAndGivesSpeedyMovement() {
		player().func_184201_a(EquipmentSlotType.FEET, new ItemStack(EdelMetalArmorItem.boots));
		player().field_70125_A = -90;
		run("setmagiamount @p 1000");
		KeyBinding.press("key.assaultlilymod.move_speedy");
		// With only the boots worn, the dash costs 80 magi (1000 − 80 = 920) and gives speedy
		// movement for 10 ticks.
		assertEquals(1000 - 80, vars(player()).MagiAmountPlayer);
		assertEquals(10, player().func_70660_b(SpeedyMovementPotionEffect.potion).func_76459_b());
		assertEquals(0.5, player().getPersistentData().func_74769_h("vyMoveSpeedy"), 1e-9);
		assertEquals("[action bar] Magi: 920/48000", lastMessage());
	}

	@Test
	void theAirDashDoesNothingOnTheGroundOrWithoutEdelMetalArmour() {
		run("setmagiamount @p 1000");
		// The first press is in the air but with no armour. The second has the reinforced
		// invisible helmet on but the ground flag set. Neither press costs magi or gives the
		// effect.
		KeyBinding.press("key.assaultlilymod.move_speedy");
		player().func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ReinforcedEdelMetalInvisibleArmorItem.helmet));
		player().field_70122_E = true;
		KeyBinding.press("key.assaultlilymod.move_speedy");
		assertEquals(1000, vars(player()).MagiAmountPlayer);
		assertFalse(hasEffect(player(), SpeedyMovementPotionEffect.potion));
	}
}
