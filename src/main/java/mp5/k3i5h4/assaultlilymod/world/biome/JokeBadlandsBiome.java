/*
 * Builds the biome and registers it as assaultlilymod:joke_badlands during the mod bus's Biome
 * registry event, following the same steps as DiedPlainsBiome. The constructor registers a handler
 * on the mod event bus. That handler fills in the ambience, surface, vegetation features and
 * creature spawns through builders, stores the built biome in the static field and registers it.
 * The vegetation stage adds a forked tree, several clusters, a disk that replaces two listed block
 * states, and short column clusters. The creature list holds nineteen mod entities in one weighted
 * pool, and the rain type is NONE.
 */
package mp5.k3i5h4.assaultlilymod.world.biome;

import com.google.common.collect.ImmutableList;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.AssaultBoyShunEntity;
import mp5.k3i5h4.assaultlilymod.entity.AssaultGirlShunkoEntity;
import mp5.k3i5h4.assaultlilymod.entity.BraveRiriEntity;
import mp5.k3i5h4.assaultlilymod.entity.CharmyEntity;
import mp5.k3i5h4.assaultlilymod.entity.DevilShiraiEntity;
import mp5.k3i5h4.assaultlilymod.entity.EroAppleEntity;
import mp5.k3i5h4.assaultlilymod.entity.EroReindeerEntity;
import mp5.k3i5h4.assaultlilymod.entity.ErocornEntity;
import mp5.k3i5h4.assaultlilymod.entity.ErocornFatEntity;
import mp5.k3i5h4.assaultlilymod.entity.ErocornmanEntity;
import mp5.k3i5h4.assaultlilymod.entity.GorillaLilyEntity;
import mp5.k3i5h4.assaultlilymod.entity.GranepleTreeEntity;
import mp5.k3i5h4.assaultlilymod.entity.GraneplemyEntity;
import mp5.k3i5h4.assaultlilymod.entity.PugeRumpelEntity;
import mp5.k3i5h4.assaultlilymod.entity.ShamanFumiEntity;
import mp5.k3i5h4.assaultlilymod.entity.TazakiGenEntity;
import mp5.k3i5h4.assaultlilymod.entity.TempuraMasterYoshiharuEntity;
import mp5.k3i5h4.assaultlilymod.entity.WarLoverTakeruEntity;
import mp5.k3i5h4.assaultlilymod.entity.WitchKaedeEntity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.ColumnBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.AcaciaFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@AssaultlilymodModElements.ModElement.Tag
public class JokeBadlandsBiome extends AssaultlilymodModElements.ModElement {
	/**
	 * Stays null until the registry handler runs and afterwards refers to the registered instance;
	 * the handler's null guard reads it.
	 */
	public static Biome biome;

	public JokeBadlandsBiome(AssaultlilymodModElements instance) {
		super(instance, 453);
		// Because an instance is registered, the non-static @SubscribeEvent method on it is the
		// one the bus calls.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * Nothing happens at common setup; all of the work happens in the registry event.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// If the event repeats after the field is set, nothing is built or registered again.
			if (biome == null) {
				// Six int settings are chained on the ambience builder, and func_235238_a_
				// finishes it into the BiomeAmbience that the biome builder uses.
				BiomeAmbience effects = (new BiomeAmbience.Builder()).func_235239_a_(-39322).func_235246_b_(-3381760).func_235248_c_(-10079488).func_242539_d(-39322).func_242540_e(-26368)
						.func_242541_f(-39373).func_235238_a_();
				// The surface config takes three block states, and here the second and third are
				// the same block.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
								new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
				// The tree pairs a trunk provider and a leaf provider with AcaciaFoliagePlacer,
				// ForkyTrunkPlacer(5, 2, 2) and TwoLayerFeature(1, 0, 2). Its trunk height is 5
				// plus two random additions of 0 to 2 each, so it ranges from 5 to 9.
				// AtSurfaceWithExtraConfig(1, 0.1, 1) gives one attempt, plus one more with chance
				// 0.1, for an average of 1.1.
				biomeGenerationSettings
						.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_236291_c_
										.func_225566_b_((new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_196621_O.func_176223_P()),
												new SimpleBlockStateProvider(Blocks.field_196572_aa.func_176223_P()),
												new AcaciaFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0)), new ForkyTrunkPlacer(5, 2, 2), new TwoLayerFeature(1, 0, 2)))
														.func_236700_a_().func_225568_b_())
										.func_227228_a_(Features.Placements.field_244001_l)
										.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.1F, 1))));
				// This is the same noise-placed cluster as in DiedPlainsBiome but with
				// NoiseDependant(-0.8, 5, 2), which yields 5 below the noise level and 2
				// otherwise.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 2))));
				// This feature chains two preset placements and then func_242731_b(4); the next
				// two features pass 16 and 1 to the same call.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
								.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				// SphereReplaceConfig writes its first block state only where the existing block
				// matches one of the two listed states, using a radius from
				// FeatureSpread.func_242253_a(2, 4) and a half-height of 2; any other block is
				// left in place.
				biomeGenerationSettings
						.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_202285_ae.func_225566_b_(
										new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), FeatureSpread.func_242253_a(2, 4), 2,
												ImmutableList.of(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
										.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(16));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243984_h)
						.func_227228_a_(Features.Placements.field_244002_m).func_242731_b(1));
				// ColumnBlockPlacer(1, 2) stacks the single block state, so each placed column is
				// at least 1 block tall and has up to 2 more, giving 1 to 3 blocks.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_((new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150434_aF.func_176223_P()), new ColumnBlockPlacer(1, 2)))
								.func_227315_a_(1).func_227317_b_().func_227322_d_()));
				// The default sets come after the custom features, and the last call here differs
				// from the set used in DiedPlainsBiome.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243687_A(biomeGenerationSettings);
				// The nineteen CREATURE entries share one weighted pool with a total weight of
				// 2*20 + 17*5 = 125. Among them, CharmyEntity and ErocornEntity each get 20/125 =
				// 16% of picks, in groups of 1 to 4. Each weight-5 entity gets 5/125 = 4%, always
				// alone.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Each entry reads the entity type's static field when the event fires, not when
				// this class loads.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(AssaultBoyShunEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(CharmyEntity.entity, 20, 1, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(ErocornEntity.entity, 20, 1, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(TazakiGenEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(TempuraMasterYoshiharuEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(WarLoverTakeruEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(GorillaLilyEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(AssaultGirlShunkoEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(PugeRumpelEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(BraveRiriEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(DevilShiraiEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(WitchKaedeEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(ShamanFumiEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(ErocornFatEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(ErocornmanEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EroAppleEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EroReindeerEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(GraneplemyEntity.entity, 5, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(GranepleTreeEntity.entity, 5, 1, 1));
				// RainType.NONE is used here where DiedPlainsBiome uses RAIN; the other numeric
				// settings are passed as given, and the whole biome is built in this one chain.
				biome = (new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.1F).func_205414_c(2.0F).func_205417_d(0.0F)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a());
				// setRegistryName returns the same biome, so the registered object is the one kept
				// in the field, under namespace assaultlilymod and path joke_badlands.
				event.getRegistry().register(biome.setRegistryName("assaultlilymod:joke_badlands"));
			}
		}
	}
}
