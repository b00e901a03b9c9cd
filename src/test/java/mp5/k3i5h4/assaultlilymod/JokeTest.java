/*
 * Checks the joke dimension and the mod's biomes against the values their data gives. The JOKE key
 * must resolve to a loaded world with the four joke biomes, and joke creatures may survive only in
 * that world. Each biome's creature spawns, climate, colours and surface block must match the
 * expected tables. biome and creatureSpawns read from the Forge registry and turn spawn entries
 * into strings, so whole lists can be compared at once.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

class JokeTest extends TestHost {
	/**
	 * A world key built from the dimension registry and the dimension's id; the first two tests
	 * use it to fetch the joke world from the server.
	 */
	static final RegistryKey<World> JOKE = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("assaultlilymod:dimension_joke"));

	@Test
	void theJokeDimensionIsStartedFromTheModsDataWithTheFourJokeBiomes() {
		ServerWorld joke = server.func_71218_a(JOKE);
		assertNotNull(joke);
		assertSame(JOKE, joke.func_234923_W_());
		List<ResourceLocation> biomes = Arrays.asList(new ResourceLocation("assaultlilymod:joke_plains"), new ResourceLocation("assaultlilymod:joke_taiga"),
				new ResourceLocation("assaultlilymod:joke_tundra"), new ResourceLocation("assaultlilymod:joke_badlands"));
		// List equality compares element by element, so the world's biomes must appear in this
		// exact order.
		assertEquals(biomes, joke.biomes);
		for (ResourceLocation biome : biomes)
			assertTrue(ForgeRegistries.BIOMES.containsKey(biome), biome.toString());
		// An id with no dimension data behind it gives no world, so the lookup returns null.
		assertNull(server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("assaultlilymod:dimension_none"))));
	}

	@Test
	void jokeCreaturesLiveInTheJokeDimensionAndAreKilledOnTheirFirstTickElsewhere() {
		for (String name : List.of("erocorn", "graneplemy")) {
			// The same creature is spawned in both worlds at 4,4. After one tick only the
			// overworld copy is dead and gone, and 39 more ticks (40 in all) show the joke copy
			// still alive.
			Entity inJoke = spawn(name, server.func_71218_a(JOKE), 4, 4);
			Entity inOverworld = spawn(name, server.func_241755_D_(), 4, 4);
			tick(1);
			assertFalse(inOverworld.func_70089_S(), name);
			assertFalse(server.func_241755_D_().getEntities().contains(inOverworld), name);
			tick(39);
			assertTrue(inJoke.func_70089_S(), name);
			assertEquals(new ResourceLocation("assaultlilymod:textures/entities/" + name + ".png"),
					Minecraft.func_71410_x().func_175598_ae().func_78713_a(inJoke).func_110775_a(inJoke));
			inJoke.func_70106_y();
		}
	}

	static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("assaultlilymod", name));
	}

	static List<String> creatureSpawns(Biome biome) {
		// Each CREATURE entry becomes "path weight/min/max"; for example, charmy with weight 20
		// and group size 1 to 4 reads "charmy 20/1/4".
		return biome.mobSpawnInfo.spawners(EntityClassification.CREATURE).stream()
				.map(s -> s.type.getRegistryName().func_110623_a() + " " + s.weight + "/" + s.minCount + "/" + s.maxCount).collect(Collectors.toList());
	}

	@Test
	void theFiveBiomesAreRegisteredWithTheSpawnsClimateAndColoursOfTheirFiles() {
		List<String> jokeSpawns = List.of("assault_boy_shun 5/1/1", "charmy 20/1/4", "erocorn 20/1/4", "tazaki_gen 5/1/1", "tempura_master_yoshiharu 5/1/1",
				"war_lover_takeru 5/1/1", "gorilla_lily 5/1/1", "assault_girl_shunko 5/1/1", "puge_rumpel 5/1/1", "brave_riri 5/1/1", "devil_shirai 5/1/1",
				"witch_kaede 5/1/1", "shaman_fumi 5/1/1", "erocorn_fat 5/1/1", "erocornman 5/1/1", "ero_apple 5/1/1", "ero_reindeer 5/1/1", "graneplemy 5/1/1",
				"graneple_tree 5/1/1");
		List<String> plains = creatureSpawns(biome("joke_plains"));
		// The first 19 plains entries must match the shared list in order. The rest are sorted
		// before comparing, so only their content matters, not their order.
		assertEquals(jokeSpawns, plains.subList(0, 19));
		assertEquals(List.of("puge_rumpel 10/1/1", "zombie_erocornman 10/1/1"), plains.subList(19, plains.size()).stream().sorted().collect(Collectors.toList()));
		for (String name : List.of("joke_taiga", "joke_tundra", "joke_badlands"))
			assertEquals(jokeSpawns, creatureSpawns(biome(name)), name);
		assertEquals(List.of("zombie_erocornman 20/1/4"), creatureSpawns(biome("died_plains")));

		// name, precipitation, temperature, downfall, then fog, water, water fog, sky, foliage and grass colours
		Object[][] files = {{"died_plains", Biome.RainType.RAIN, 0.8F, 1.0F, 0xCCCCCC, 0x003366, 0x000033, 0xCCCCCC, 0x999999, 0x666666},
				{"joke_plains", Biome.RainType.NONE, 0.8F, 0.0F, 0xFFFF66, 0x00FFCC, 0x006666, 0xFFFF66, 0xCCFF00, 0xFFCC00},
				{"joke_badlands", Biome.RainType.NONE, 2.0F, 0.0F, 0xFF6666, 0xCC6600, 0x663300, 0xFF6666, 0xFF9900, 0xFF6633},
				{"joke_taiga", Biome.RainType.RAIN, 0.25F, 1.0F, 0x33FF99, 0x0066FF, 0x006699, 0x33FF99, 0x00CCFF, 0x00FFCC},
				{"joke_tundra", Biome.RainType.SNOW, 0.0F, 1.0F, 0x6699FF, 0x6600FF, 0x330066, 0x6699FF, 0x9999FF, 0x3399FF}};
		// Builds a list in the same layout as each table row, so one assertEquals checks all ten
		// values. Colours are masked to their low 24 bits, so a set high byte cannot make equal
		// RGB values differ.
		for (Object[] file : files) {
			Biome biome = biome((String) file[0]);
			assertEquals(List.of(file), List.of(file[0], biome.precipitation, biome.temperature, biome.downfall, biome.effects.fogColor & 0xFFFFFF,
					biome.effects.waterColor & 0xFFFFFF, biome.effects.waterFogColor & 0xFFFFFF, biome.effects.skyColor & 0xFFFFFF,
					biome.effects.foliageColor & 0xFFFFFF, biome.effects.grassColor & 0xFFFFFF));
			// Every biome must use the same top block state in its surface builder.
			assertEquals(Blocks.field_196658_i.func_176223_P(), biome.generationSettings.surfaceBuilder.config.top);
		}
		// The names of died_plains' vegetal features, in order, compared through the list's string
		// form.
		assertEquals("[random_patch, random_patch, random_patch, huge_brown_mushroom, huge_red_mushroom]",
				biome("died_plains").generationSettings.features(GenerationStage.Decoration.VEGETAL_DECORATION).stream().map(f -> f.feature.name)
						.collect(Collectors.toList()).toString());
	}
}
