/*
 * Exercises the mobs in the mod's huge tag: spawning from eggs with the stats and target goals
 * listed in HUGES, damage that is taken or refused, boss bars, a ranged shot, and the shield,
 * spawner and trophy cycle of the sp bosses. Tests spawn into the player's world through
 * TestHost's helpers and move time on with tick. placeThePlayer runs before and after every test:
 * it empties the hand, puts the player at 0,64,0 at full health and removes every non-player
 * entity, so no test sees another's mobs. Private fields, the boss bar and a goal's target class,
 * are read by reflection.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.block.SpawnerHuskBlock;
import mp5.k3i5h4.assaultlilymod.block.TrophyHuskBlock;
import mp5.k3i5h4.assaultlilymod.entity.HuskBossSpEntity;
import mp5.k3i5h4.assaultlilymod.potion.DamageOnlyCharmLongrangePotionEffect;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import mp5.k3i5h4.assaultlilymod.entity.HitotsuyanagiRiriEntity;
import mp5.k3i5h4.assaultlilymod.entity.KozueWestEntity;
import mp5.k3i5h4.assaultlilymod.item.HugeGunNormalItem;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerBossInfo;

class HugeTest extends TestHost {
	/** name: max health, attack, armour, speed, as each entity file's attribute handler sets them; "+" marks a target list. */
	static final String HUGES = "orbio 40 4 0 0.2 +, orbio_restored 60 8 0 0.2 +, wurfel 60 3 0 0.2 +, wurfel_restored 90 6 0 0.2 +, "
			+ "haiyi 30 4 0 0.3 +, haiyi_restored 45 8 0 0.3 +, piste 20 3 0 0.3 +, piste_restored 30 6 0 0.3 +, fuchs 20 4 0 0.3 +, "
			+ "fuchs_restored 30 8 0 0.3 +, anima 60 4 0 0.2 +, anima_restored 90 8 0 0.2 +, nil 30 4 0 0.3 +, nil_restored 45 8 0 0.3 +, "
			+ "sislar 60 2 0 0.3, sislar_restored 120 2 0 0.3, bug 60 2 0 0.3, bug_restored 120 2 0 0.3, kraken 60 2 0 0.3, "
			+ "kraken_restored 120 2 0 0.3, sillyshally 20 4 0 0.3 +, sillyshally_restored 30 8 0 0.3 +, bolitas_boss 200 10 4 0.2 +, "
			+ "heirloom_boss 200 10 4 0.2 +, huangbao_boss 200 10 4 0.2 +, melissa_boss 200 8 4 0.2 +, croco_boss 200 10 4 0.2 +, "
			+ "vestier_boss 200 10 4 0.4 +, wondervoid_boss 200 10 4 0.2 +, tentacle_typev 60 8 8 0.2 +, buster_typev 80 8 8 0.2 +, "
			+ "ripper_typev 60 8 8 0.3 +, husk_shield 120 12 8 0 +, incunabula_landmine 10 0 0 0, octares_tentacle 80 12 8 0 +, "
			+ "husk_boss_sp 600 18 16 0.2 +, incunabula_boss_sp 600 18 16 0.3 +, octares_boss_sp 600 18 16 0.2 +";

	@BeforeEach
	@AfterEach
	void placeThePlayer() {
		ServerPlayerEntity player = player();
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		player.func_70634_a(0, 64, 0);
		player.func_70606_j(player.func_110138_aP());
		// Removal only marks each entity dead; the tick below lets the world drop them before the
		// next spawn.
		player.field_70170_p.getEntities().stream().filter(e -> !(e instanceof PlayerEntity)).forEach(Entity::func_70106_y);
		tick(1);
	}

	/**
	 * getDeclaredField searches only the concrete class, so the boss class itself must declare
	 * bossInfo; otherwise NoSuchFieldException reaches the test.
	 */
	static ServerBossInfo bossInfo(Entity boss) throws ReflectiveOperationException {
		Field field = boss.getClass().getDeclaredField("bossInfo");
		field.setAccessible(true);
		return (ServerBossInfo) field.get(boss);
	}

	@Test
	void everyHugeSpawnsFromItsEggWithItsAttributesGoalsAndRenderer() {
		// Each row splits on spaces into a name, four numbers and an optional "+". For example,
		// "husk_shield 120 12 8 0 +" gives six tokens and "incunabula_landmine 10 0 0 0" gives
		// five.
		for (String row : HUGES.split(", ")) {
			String[] v = row.split(" ");
			String name = v[0];
			player().func_184611_a(Hand.MAIN_HAND, new ItemStack(item(name + "_spawn_egg")));
			useOn(new BlockPos(4, 63, 0));
			// The first entity of the matching type is taken, which is why each huge is removed at
			// the end of the loop before the next egg is used.
			MobEntity huge = (MobEntity) player().field_70170_p.getEntities().stream().filter(e -> e.func_200600_R() == type(name)).findFirst().get();
			// The four numeric columns are compared in the order the HUGES javadoc gives.
			assertEquals(Double.parseDouble(v[1]), huge.func_110143_aJ(), name);
			assertEquals(Double.parseDouble(v[2]), huge.func_233637_b_(Attributes.field_233823_f_), name);
			assertEquals(Double.parseDouble(v[3]), huge.func_233637_b_(Attributes.field_233826_i_), name);
			assertEquals(Double.parseDouble(v[4]), huge.func_233637_b_(Attributes.field_233821_d_), name);
			assertTrue(EntityTypeTags.contains(new ResourceLocation("assaultlilymod:huge"), huge.func_200600_R()), name);
			// Gathers, in goal order, the class each NearestAttackableTargetGoal looks for. A "+"
			// row must have exactly 55 of them, starting with the player and the Riri entity and
			// including the Kozue entity; other rows must have none.
			List<Class<?>> targets = huge.field_70715_bh.getGoals().stream().filter(g -> g instanceof NearestAttackableTargetGoal)
					.map(g -> targetClass(g)).collect(Collectors.toList());
			if (v.length == 6)
				assertEquals(List.of(PlayerEntity.class, HitotsuyanagiRiriEntity.CustomEntity.class), targets.subList(0, 2), name);
			assertEquals(v.length == 6 ? 55 : 0, targets.size(), name);
			assertEquals(v.length == 6, targets.contains(KozueWestEntity.CustomEntity.class), name);
			assertEquals(new ResourceLocation("assaultlilymod:textures/entities/" + name + ".png"),
					Minecraft.func_71410_x().func_175598_ae().func_78713_a(huge).func_110775_a(huge), name);
			huge.func_70106_y();
		}
	}

	/**
	 * A reflection failure is rethrown as an AssertionError so that this can be called inside a
	 * stream lambda, which may not throw checked exceptions.
	 */
	static Class<?> targetClass(Goal goal) {
		try {
			Field field = NearestAttackableTargetGoal.class.getDeclaredField("field_75307_b");
			field.setAccessible(true);
			return (Class<?>) field.get(goal);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	void aHugeTakesNormalDamageDiesAtNoHealthAndRefusesTheKindsItsFileNames() {
		LivingEntity fuchs = spawn("fuchs", 6, 0);
		// Each of these five sources must be refused, and together they must leave the health at
		// the full 20.
		for (DamageSource refused : List.of(DamageSource.field_76379_h, DamageSource.field_76369_e, DamageSource.field_76367_g, DamageSource.field_180137_b,
				DamageSource.field_82728_o))
			assertFalse(fuchs.func_70097_a(refused, 5));
		assertEquals(20, fuchs.func_110143_aJ());
		// The named generic source built here is accepted: 20 - 5 = 15. The player's 15 then takes
		// the health to zero.
		assertTrue(fuchs.func_70097_a(new DamageSource("generic").func_94540_d(), 5));
		assertEquals(15, fuchs.func_110143_aJ());
		fuchs.func_70097_a(DamageSource.func_76358_a(player()), 15);
		// Death at zero health is followed by removal during the next tick, so both checks come
		// after the tick.
		tick(1);
		assertFalse(fuchs.func_70089_S());
		assertFalse(player().field_70170_p.getEntities().contains(fuchs));

		LivingEntity vestier = spawn("vestier_boss", 6, 0);
		// Vestier refuses a different set: this explosion source and the first source refused
		// above. It takes the next one: 200 - 5 = 195.
		assertFalse(vestier.func_70097_a(new DamageSource("explosion").func_94540_d(), 5));
		assertFalse(vestier.func_70097_a(DamageSource.field_76379_h, 5));
		assertTrue(vestier.func_70097_a(DamageSource.field_82727_n, 5));
		assertEquals(195, vestier.func_110143_aJ());
	}

	@Test
	void aBossShowsItsBarToAPlayerNearItWithProgressFollowingHealth() throws ReflectiveOperationException {
		// Spawned 10 blocks from the player, so after one tick the player is the bar's only
		// viewer.
		LivingEntity croco = spawn("croco_boss", 10, 0);
		tick(1);
		ServerBossInfo bar = bossInfo(croco);
		assertEquals(List.of(player()), List.copyOf(bar.func_186757_c()));
		croco.func_70097_a(DamageSource.func_76358_a(player()), 50);
		tick(1);
		// 200 - 50 = 150 health, and 150 / 200 = 0.75 progress.
		assertEquals(0.75f, bar.func_186738_f());
		// 400 blocks away the player drops off the bar. Back at the origin, the remaining 150
		// kills the boss, which also leaves the bar with no viewers.
		player().func_70634_a(400, 64, 0);
		tick(1);
		assertTrue(bar.func_186757_c().isEmpty());
		player().func_70634_a(0, 64, 0);
		tick(1);
		croco.func_70097_a(DamageSource.func_76358_a(player()), 150);
		tick(1);
		assertTrue(bar.func_186757_c().isEmpty());
	}

	@Test
	void animaShootsItsTargetWithTheHugeGun() {
		LivingEntity anima = spawn("anima", 10, 0);
		((IRangedAttackMob) anima).func_82196_d(player(), 1);
		List<Entity> shots = player().field_70170_p.getEntities().stream().filter(e -> e.func_200600_R() == HugeGunNormalItem.arrow)
				.collect(Collectors.toList());
		assertEquals(1, shots.size());
		Vector3d motion = shots.get(0).func_213322_ci();
		assertTrue(motion.field_72450_a < -1 && Math.abs(motion.field_72449_c) < 1, motion.toString());
		// The stack the arrow carries must hold the gun item itself.
		assertEquals(HugeGunNormalItem.block, ((HugeGunNormalItem.ArrowCustomEntity) shots.get(0)).func_184543_l().func_77973_b());
	}

	@Test
	void theHuskRecordsItsSpawnHidesBehindAShieldWaitsInItsSpawnerAndLeavesItsTrophy() {
		ServerPlayerEntity player = player();
		player.func_71033_a(GameType.SURVIVAL);
		World world = player.field_70170_p;
		BlockPos spawnPos = new BlockPos(20, 64, 0);
		LivingEntity husk = spawn("husk_boss_sp", 20, 0);
		CompoundNBT data = husk.getPersistentData();
		// Spawning on block 20,0 centres the husk at 20.5, 64, 0.5. These values and direction 2.0
		// are kept in persistent data and read again later when the husk returns from its spawner.
		assertEquals(List.of(20.5, 64.0, 0.5, 2.0), List.of(data.func_74769_h("xSpawn"), data.func_74769_h("ySpawn"), data.func_74769_h("zSpawn"),
				data.func_74769_h("spawnDir")));

		// Health below maximum makes the shield's healing visible: 500 becomes 500.2 after one
		// tick, while the husk is invulnerable.
		husk.func_70606_j(500);
		LivingEntity shield = spawn("husk_shield", 24, 0);
		tick(1);
		assertTrue(husk.func_190530_aW());
		assertEquals(500.2, husk.func_110143_aJ(), 0.01);
		assertFalse(husk.func_70097_a(DamageSource.field_76377_j, 10));
		// Once the shield is gone the husk is no longer invulnerable but carries the charm effect.
		// The player's hit is refused during that tick, and on a later tick the other source is
		// accepted.
		shield.func_70106_y();
		tick(1);
		assertFalse(husk.func_190530_aW());
		assertTrue(husk.func_70644_a(DamageOnlyCharmLongrangePotionEffect.potion));
		assertFalse(husk.func_70097_a(DamageSource.func_76358_a(player), 10));
		tick(1);
		assertTrue(husk.func_70097_a(DamageSource.field_76377_j, 10));
		tick(1);
		// The health after these hits is the value the spawner must keep.
		float health = husk.func_110143_aJ();

		// At 300 blocks the husk is removed and the spawner block appears at the recorded position
		// with the health as restHP. It is still there after 40 more ticks, since nobody is near.
		player.func_70634_a(300, 64, 0);
		tick(1);
		assertFalse(husk.func_70089_S());
		assertSame(SpawnerHuskBlock.block, world.func_180495_p(spawnPos).func_177230_c());
		assertEquals(health, world.func_175625_s(spawnPos).getTileData().func_74769_h("restHP"), 0.01);
		tick(40);
		assertSame(SpawnerHuskBlock.block, world.func_180495_p(spawnPos).func_177230_c());

		// With the player back at the origin, 21 ticks bring the husk back with the stored health
		// and direction and replace the spawner block.
		player.func_70634_a(0, 64, 0);
		tick(21);
		LivingEntity back = (LivingEntity) world.getEntities().stream().filter(e -> e.func_200600_R() == HuskBossSpEntity.entity).findFirst().get();
		assertEquals(health, back.func_110143_aJ(), 0.01);
		assertEquals(2, back.getPersistentData().func_74769_h("spawnDir"));
		assertNotSame(SpawnerHuskBlock.block, world.func_180495_p(spawnPos).func_177230_c());

		// /kill takes it even while a shield makes it invulnerable
		spawn("husk_shield", 24, 0);
		tick(1);
		assertTrue(back.func_190530_aW());
		run("kill @e[type=assaultlilymod:husk_boss_sp]");
		// The death leaves the trophy at the recorded spawn position facing south, matching
		// spawnDir 2. It is reset to air afterwards so no later test finds it.
		BlockState trophy = world.func_180495_p(spawnPos);
		assertSame(TrophyHuskBlock.block, trophy.func_177230_c());
		assertEquals(Direction.SOUTH, trophy.func_177229_b(TrophyHuskBlock.CustomBlock.FACING));
		world.func_180501_a(spawnPos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	@Test
	void hittingAHuskShieldWithoutACharmGunHurtsTheAttacker() {
		ServerPlayerEntity player = player();
		player.func_71033_a(GameType.SURVIVAL);
		LivingEntity shield = spawn("husk_shield", 3, 0);
		// Hit by the player without a charm gun, the shield loses the 5 (120 to 115) and the
		// player loses 1 from full health.
		shield.func_70097_a(DamageSource.func_76358_a(player), 5);
		assertEquals(115, shield.func_110143_aJ());
		assertEquals(player.func_110138_aP() - 1, player.func_110143_aJ());
	}

	@Test
	void theSpBossesRefuseExplosionsWitherAndDragonBreath() {
		// Each sp boss must refuse all five sources and keep its full 600.
		for (String name : List.of("husk_boss_sp", "incunabula_boss_sp", "octares_boss_sp")) {
			LivingEntity boss = spawn(name, 30, 0);
			for (DamageSource refused : List.of(new DamageSource("explosion").func_94540_d(), DamageSource.field_82727_n, DamageSource.field_188407_q,
					new DamageSource("trident"), DamageSource.field_76379_h))
				assertFalse(boss.func_70097_a(refused, 5), name);
			assertEquals(600, boss.func_110143_aJ(), name);
			boss.func_70106_y();
		}
	}

	@Test
	void pugeRumpelOutsideTheJokeDimensionKillsItself() {
		// Spawned in the overworld; its name and texture are read before the first tick, after
		// which it must no longer be alive.
		LivingEntity puge = spawn("puge_rumpel", 5, 0);
		assertEquals("ピュージ", puge.func_200201_e().getString());
		assertEquals(new ResourceLocation("assaultlilymod:textures/entities/puge_rumpel.png"),
				Minecraft.func_71410_x().func_175598_ae().func_78713_a(puge).func_110775_a(puge));
		tick(1);
		assertFalse(puge.func_70089_S());
	}

	@Test
	void anOctaresTentacleStaysWhereItSpawnedAndShieldsOctaresAsTheHuskShieldShieldsTheHusk() {
		LivingEntity octares = spawn("octares_boss_sp", 40, 0);
		LivingEntity tentacle = spawn("octares_tentacle", 44, 0);
		// Same pattern as the husk: 300 rises to 300.2 in one tick, and hits are refused while the
		// tentacle lives.
		octares.func_70606_j(300);
		tick(1);
		assertTrue(octares.func_190530_aW());
		assertEquals(300.2, octares.func_110143_aJ(), 0.01);
		assertFalse(octares.func_70097_a(DamageSource.func_76358_a(player()), 10));
		// The tentacle is moved to x 60 but after one tick is back at 44.5, the centre of the
		// block it spawned on.
		tentacle.func_70634_a(60, 64, 0);
		tick(1);
		assertEquals(44.5, tentacle.func_226277_ct_());
		tentacle.func_70106_y();
		tick(1);
		assertFalse(octares.func_190530_aW());
		assertTrue(octares.func_70097_a(DamageSource.func_76358_a(player()), 10));
	}
}
