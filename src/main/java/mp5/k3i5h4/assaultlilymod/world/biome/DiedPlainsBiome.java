/*
 * Builds one biome and registers it as assaultlilymod:died_plains the first time the mod bus fires
 * the Biome registry event. The constructor hooks a private handler onto the mod event bus. That
 * handler uses builders to assemble the ambience, a surface, five vegetation features, several
 * default feature sets and one creature spawn entry. It stores the result in the static biome
 * field and then registers that same instance. init is empty, so every step of the work happens
 * inside the registry event.
 */
package mp5.k3i5h4.assaultlilymod.world.biome;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.ZombieErocornmanEntity;

import net.minecraft.block.Blocks;
import net.minecraft.block.HugeMushroomBlock;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BigMushroomFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@AssaultlilymodModElements.ModElement.Tag
public class DiedPlainsBiome extends AssaultlilymodModElements.ModElement {
	/**
	 * Stays null until registerBiomes runs, then holds the registered instance; the null check in
	 * registerBiomes reads this field, so the biome is built at most once.
	 */
	public static Biome biome;
	public DiedPlainsBiome(AssaultlilymodModElements instance) {
		super(instance, 456);
		// The bus is given an instance, so it calls the non-static @SubscribeEvent method; the
		// handler keeps no state of its own and only reads and writes the outer static field.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * Nothing happens at common setup; building the biome depends only on the registry event.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// If the event fires again after the field is set, the handler neither builds nor
			// registers a second biome.
			if (biome == null) {
				// Six int settings are chained on the ambience builder, and func_235238_a_ ends
				// the chain to produce the BiomeAmbience that the biome takes at the end.
				BiomeAmbience effects = (new BiomeAmbience.Builder()).func_235239_a_(-3355444).func_235246_b_(-16764058).func_235248_c_(-16777165).func_242539_d(-3355444).func_242540_e(-6710887)
						.func_242541_f(-10066330).func_235238_a_();
				// The surface builder config takes three block states, and the last two are the
				// same block here.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
								new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
				// Within VEGETAL_DECORATION, features run in the order they are added, so this
				// noise-placed cluster runs first; NoiseDependant(-0.8, 5, 1) yields 5 when the
				// noise is below -0.8 and 1 otherwise.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 1))));
				// This cluster and the next differ only in the block their
				// SimpleBlockStateProvider supplies, and neither chains a placement, unlike the
				// first feature.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_(
										(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()), SimpleBlockPlacer.field_236447_c_)).func_227315_a_(16)
												.func_227317_b_().func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_(
										(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()), SimpleBlockPlacer.field_236447_c_)).func_227315_a_(16)
												.func_227317_b_().func_227322_d_()));
				// BigMushroomFeatureConfig takes a cap provider, a stem provider and a radius of
				// 4, and each state fixes two HugeMushroomBlock boolean properties instead of
				// keeping their defaults.
				biomeGenerationSettings
						.func_242513_a(
								GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_202319_S.func_225566_b_(new BigMushroomFeatureConfig(
										new SimpleBlockStateProvider(
												Blocks.field_150420_aW.func_176223_P().func_206870_a(HugeMushroomBlock.field_196465_z, Boolean.valueOf(true)).func_206870_a(HugeMushroomBlock.field_196460_A,
														Boolean.valueOf(false))),
										new SimpleBlockStateProvider(Blocks.field_196706_do.func_176223_P().func_206870_a(HugeMushroomBlock.field_196465_z, Boolean.valueOf(false))
												.func_206870_a(HugeMushroomBlock.field_196460_A, Boolean.valueOf(false))),
										4)));
				// This second huge mushroom uses a different feature and cap block; its stem
				// provider matches the one above, while its cap state sets only one of the two
				// properties.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202318_R
						.func_225566_b_(
								new BigMushroomFeatureConfig(
										new SimpleBlockStateProvider(
												Blocks.field_150419_aX.func_176223_P().func_206870_a(HugeMushroomBlock.field_196460_A, Boolean.valueOf(false))),
										new SimpleBlockStateProvider(Blocks.field_196706_do.func_176223_P().func_206870_a(HugeMushroomBlock.field_196465_z, Boolean.valueOf(false))
												.func_206870_a(HugeMushroomBlock.field_196460_A, Boolean.valueOf(false))),
										4)));
				// The shared default sets are appended after the custom features, so anything they
				// add to VEGETAL_DECORATION runs after the five features above.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// The Spawners arguments are entity, weight 20 and groups of 1 to 4; this is the
				// only entry added here, and the entity field is read when the event fires.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(ZombieErocornmanEntity.entity, 20, 1, 4));
				// All settings are chained before func_242455_a builds the biome, and the spawn
				// and generation builders are turned into their finished objects at this point.
				biome = (new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.1F).func_205414_c(0.8F).func_205417_d(1.0F)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a());
				// setRegistryName returns the biome itself, so the instance stored in the field is
				// the one registered, under namespace assaultlilymod and path died_plains.
				event.getRegistry().register(biome.setRegistryName("assaultlilymod:died_plains"));
			}
		}
	}
}
