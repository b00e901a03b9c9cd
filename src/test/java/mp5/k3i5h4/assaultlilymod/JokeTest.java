package mp5.k3i5h4.assaultlilymod;

import static mp5.k3i5h4.assaultlilymod.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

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
}
