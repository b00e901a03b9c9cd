package mp5.k3i5h4.assaultlilymod;

import static mp5.k3i5h4.assaultlilymod.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

class JokeTest {
	static final RegistryKey<World> JOKE = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("assaultlilymod:dimension_joke"));

	@Test
	void theJokeDimensionIsStartedFromTheModsDataWithTheFourJokeBiomes() {
		ServerWorld joke = server.func_71218_a(JOKE);
		assertNotNull(joke);
		assertSame(JOKE, joke.func_234923_W_());
		List<ResourceLocation> biomes = Arrays.asList(new ResourceLocation("assaultlilymod:joke_plains"), new ResourceLocation("assaultlilymod:joke_taiga"),
				new ResourceLocation("assaultlilymod:joke_tundra"), new ResourceLocation("assaultlilymod:joke_badlands"));
		assertEquals(biomes, joke.biomes);
		assertNull(server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("assaultlilymod:dimension_none"))));
	}

	static Entity spawn(String name, ServerWorld world) {
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("assaultlilymod", name));
		return type.func_220331_a(world, null, null, new BlockPos(4, 64, 4), SpawnReason.SPAWN_EGG, true, false);
	}

	@Test
	void jokeCreaturesLiveInTheJokeDimensionAndAreKilledOnTheirFirstTickElsewhere() {
		for (String name : List.of("erocorn", "graneplemy")) {
			Entity inJoke = spawn(name, server.func_71218_a(JOKE));
			Entity inOverworld = spawn(name, server.func_241755_D_());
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
}
