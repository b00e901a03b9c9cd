/*
 * Tests the mod's charms on the server player through TestHost helpers. Guns spend magi, set with
 * the setmagiamount command and read back from both server and client variables, and fire a
 * projectile; every bullet entity type must render as its gun; Output Boost adds a tooltip line
 * and the matching damage; the axe reports magi on a hit; and the despawning stick removes what it
 * hits. leaveThePlayerAsFound resets hand, effects, magi and entities after every test, so
 * projectile counts in the next test start from zero.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.enchantment.OutputBoostEnchantment;
import mp5.k3i5h4.assaultlilymod.item.AsterionArayaAxeItem;
import mp5.k3i5h4.assaultlilymod.item.DespawningStickItem;
import mp5.k3i5h4.assaultlilymod.item.FailnaughtKozueLongGunItem;
import mp5.k3i5h4.assaultlilymod.item.FutsunomitamaMomijiGunItem;
import mp5.k3i5h4.assaultlilymod.item.GraysideAsagaoShortGunItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistries;

class CharmTest extends TestHost {
	@AfterEach
	void leaveThePlayerAsFound() {
		ServerPlayerEntity player = player();
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		run("effect clear @s");
		run("setmagiamount @p 0");
		// Removing every entity but players clears leftover bullets and targets; one tick follows
		// so the world processes the removals before the next test.
		player.field_70170_p.getEntities().stream().filter(e -> !(e instanceof ServerPlayerEntity)).forEach(Entity::func_70106_y);
		tick(1);
	}

	/**
	 * A level of 0 skips that enchantment, so enchanted(item, 0, 0) gives a plain stack.
	 */
	static ItemStack enchanted(IItemProvider item, int outputBoost, int sharpness) {
		ItemStack stack = new ItemStack(item);
		if (outputBoost > 0)
			stack.func_77966_a(OutputBoostEnchantment.enchantment, outputBoost);
		if (sharpness > 0)
			stack.func_77966_a(Enchantments.field_185302_k, sharpness);
		return stack;
	}

	/** The player, at (0.5, 64, 0.5) looking south, right-clicks in the air with the stack. */
	static void use(ItemStack stack) {
		ServerPlayerEntity player = player();
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		use();
	}

	static List<Entity> projectiles(EntityType<?> type) {
		return player().field_70170_p.getEntities().stream().filter(e -> e.func_200600_R() == type).collect(Collectors.toList());
	}

	/** A lily one block south of the player. */
	static LivingEntity target() {
		return spawn("ito_shizu", 0, 1);
	}

	@Test
	void aChargeGunCostsMagiAndFiresItsProjectileOrTellsTheMagiNeeded() {
		// Costs are read from the magi drop: 1000 to 840 is 160 for the Futsunomitama gun, and 840
		// to 760 below is 80 for the Grayside short gun; the client copy must match the server.
		run("setmagiamount @p 1000");
		use(new ItemStack(FutsunomitamaMomijiGunItem.block));
		assertEquals(840, vars(player()).MagiAmountPlayer);
		assertEquals(840, clientVars().MagiAmountPlayer);
		List<Entity> shot = projectiles(FutsunomitamaMomijiGunItem.arrow);
		assertEquals(1, shot.size());
		assertSame(player(), ((AbstractArrowEntity) shot.get(0)).func_234616_v_());
		// Yaw 0 faces south (+z) with pitch 0, so the projectile's z velocity is 1.
		assertEquals(1, shot.get(0).func_213322_ci().field_72449_c, 1e-9);

		use(new ItemStack(GraysideAsagaoShortGunItem.block));
		assertEquals(760, vars(player()).MagiAmountPlayer);
		assertEquals(1, projectiles(GraysideAsagaoShortGunItem.arrow).size());

		// With 50 magi, below the 160 needed, nothing is spent, no second projectile appears, and
		// the action bar names the cost.
		run("setmagiamount @p 50");
		use(new ItemStack(FutsunomitamaMomijiGunItem.block));
		assertEquals(50, vars(player()).MagiAmountPlayer);
		assertEquals(1, projectiles(FutsunomitamaMomijiGunItem.arrow).size());
		assertEquals("[action bar] §cMagi needed: 160.0", lastMessage());

		run("setmagiamount @p 1000");
		// Under amplification_regista the same shot costs 320, twice the normal 160, taking magi
		// from 1000 to 680.
		run("effect give @s assaultlilymod:amplification_regista 60");
		use(new ItemStack(FutsunomitamaMomijiGunItem.block));
		assertEquals(680, vars(player()).MagiAmountPlayer);
	}

	@Test
	void everyGunsProjectileTypeIsRegisteredAndDrawnByItsFirstCommitRendererAsItsGun() {
		// Entity types whose registry path starts with entitybullet; exactly 36 must exist.
		List<EntityType<?>> bullets = ForgeRegistries.ENTITIES.getValues().stream()
				.filter(t -> t.getRegistryName().func_110623_a().startsWith("entitybullet")).collect(Collectors.toList());
		assertEquals(36, bullets.size());
		for (EntityType<?> type : bullets) {
			// made from its type alone, as a client makes it
			Entity bullet = type.func_200721_a(player().field_70170_p);
			assertTrue(Minecraft.func_71410_x().func_175598_ae().func_78713_a(bullet) instanceof SpriteRenderer, type.getRegistryName().toString());
			// Each bullet must render as the item whose registry path is its type's path after the
			// entitybullet prefix.
			assertEquals(type.getRegistryName().func_110623_a(), "entitybullet" + ((IRendersAsItem) bullet).func_184543_l().func_77973_b().getRegistryName().func_110623_a());
		}
	}

	@Test
	void outputBoostShowsItsExtraDamageBesideTheGunsLinesAndItsProjectileDealsIt() {
		ItemStack gun = enchanted(FutsunomitamaMomijiGunItem.block, 3, 0);
		// Output Boost 3 on this normal gun shows +6, that is 2 per level.
		assertEquals(List.of("Futsunomitama Momiji Gun", "", "§7When in Main Hand:", "§2 Normal Gun Power", "§2 Normal Gun Rate of Fire",
				"§2 Extra Damage +6"), tooltip(gun));

		run("setmagiamount @p 1000");
		LivingEntity lily = target();
		use(new ItemStack(FutsunomitamaMomijiGunItem.block));
		tick(1);
		// The lily starts at 20 health: the plain shot deals 5, and the boosted one deals 5 + 6,
		// leaving 9.
		assertEquals(20 - 5, lily.func_110143_aJ());
		lily.func_70106_y();
		lily = target();
		use(gun);
		tick(1);
		assertEquals(20 - 5 - 6, lily.func_110143_aJ());
	}

	@Test
	void extraDamageDependsOnTheCharmKindAndGrowsFasterPastLevelFive() {
		// Per Output Boost level up to 5, the short gun adds 1, the normal gun 2 (previous test)
		// and the long gun 4; level 3 gives +3 and +12.
		assertEquals(List.of("§2 Short Gun Power", "§2 Short Gun Rate of Fire", "§2 Extra Damage +3"),
				tooltip(enchanted(GraysideAsagaoShortGunItem.block, 3, 0)).subList(3, 6));
		assertEquals(List.of("§2 Long Gun Power", "§2 Long Gun Rate of Fire", "§2 Extra Damage +12"),
				tooltip(enchanted(FailnaughtKozueLongGunItem.block, 3, 0)).subList(3, 6));
		// Without enchantments the axe's tooltip is only its name, with no extra-damage line.
		assertEquals(List.of("Asterion Araya"), tooltip(new ItemStack(AsterionArayaAxeItem.block)));
		assertEquals("§2 Extra Damage +12", tooltip(enchanted(AsterionArayaAxeItem.block, 5, 0)).get(1));
		assertEquals("§2 Extra Damage +11.2", tooltip(enchanted(AsterionArayaAxeItem.block, 3, 2)).get(1));
		// past level 5 each level adds 4 (x1.2 for an axe)
		assertEquals("§2 Extra Damage +36", tooltip(enchanted(AsterionArayaAxeItem.block, 10, 0)).get(1));
	}

	@Test
	void hittingAMobWithTheAxeTellsTheAttackerTheirMagi() {
		// The axe hit takes the lily from 20 to 5 health and reports the attacker's current magi
		// of 1200 out of 48000 on the action bar.
		run("setmagiamount @p 1200");
		LivingEntity lily = target();
		player().func_184611_a(Hand.MAIN_HAND, new ItemStack(AsterionArayaAxeItem.block));
		player().func_71059_n(lily);
		assertEquals(20 - 15, lily.func_110143_aJ());
		assertEquals("[action bar] Magi: 1200/48000", lastMessage());
	}

	@Test
	void theDespawningSticksBulletRemovesTheMobItHitsAndCostsNoMagi() {
		run("setmagiamount @p 0");
		// With 0 magi the stick still fires; one tick later the lily is gone from the world's
		// entity list with its health still 20, so it was removed rather than killed by damage.
		LivingEntity lily = target();
		use(new ItemStack(DespawningStickItem.block));
		assertEquals(1, projectiles(DespawningStickItem.arrow).size());
		tick(1);
		assertFalse(lily.func_70089_S());
		assertEquals(20, lily.func_110143_aJ());
		assertFalse(player().field_70170_p.getEntities().contains(lily));
	}
}
