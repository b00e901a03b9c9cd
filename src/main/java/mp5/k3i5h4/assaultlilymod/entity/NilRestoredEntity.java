/*
 * Defines a flying hostile mob registered as "nil_restored", along with its spawn egg, its
 * attribute values and the hooks that put them in place. The constructor adds two handlers to the
 * mod event bus. initElements hands suppliers for the type and the egg to the shared element
 * lists. The attribute handler answers EntityAttributeCreationEvent for the same static type.
 * CustomEntity swaps in a flying movement controller and navigator, then registers a charge goal,
 * a random three-dimensional wander and target goals for players and many of the mod's other
 * entity classes. It also forces func_189654_d(true) both after each func_70636_d call and inside
 * its own override.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Supplier;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.NilRestoredRenderer;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@AssaultlilymodModElements.ModElement.Tag
public class NilRestoredEntity extends AssaultlilymodModElements.ModElement {
	/**
	 * Built once when the class loads. The supplier in initElements, the attribute handler, the
	 * spawn egg and the packet constructor all use this one instance, so they all refer to the
	 * same registered type. The custom client factory points at the packet constructor of
	 * CustomEntity. Tracking range is 64 and the update interval is 3. The builder is named
	 * "nil_restored" and given the same registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<NilRestoredEntity.CustomEntity>func_220322_a(NilRestoredEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NilRestoredEntity.CustomEntity::new).func_220320_c().func_220321_a(1f, 1.8f)).func_206830_a("nil_restored")
					.setRegistryName("nil_restored");
	/**
	 * Each construction registers a fresh instance of both handlers. Building this element twice
	 * would put duplicate handlers on the mod event bus.
	 */
	public NilRestoredEntity(AssaultlilymodModElements instance) {
		super(instance, 187);
		FMLJavaModLoadingContext.get().getModEventBus().register(new NilRestoredRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier returns the static field rather than building a new type, so the registry
		// gets the instance the attribute handler keys on.
		elements.entities.add(() -> entity);
		// The egg is only created when the supplier is invoked, and it spawns the static type. The
		// two ints are the egg's primary and secondary colours, and its properties place it in
		// AssaultlilyModCustomTabItemGroup.tab.
		elements.items.add(() -> new SpawnEggItem(entity, -13057, -16711936, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("nil_restored_spawn_egg"));
	}
	/**
	 * No common-setup work is done for this element.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's default attribute builder and overrides six entries. Each
			// func_233815_a_ call returns the builder, which is reassigned. The values set are
			// 0.3, 45, 0, 8, 16 and 0.3.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 45);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
			// The finished map is stored under the same static entity that initElements registers.
			event.put(entity, ammma.func_233813_a_());
		}
	}
	/**
	 * The runtime mob itself: a MonsterEntity whose goals, sounds and damage filtering are defined
	 * below.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet argument is not read. The client-side instance is built from the static type
		 * exactly as the server-side one is.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			// Both are replaced after super returns. The charge goal reads field_70765_h through
			// this when it runs, so it drives this flying controller and not the default one.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public void func_70636_d() {
			// The inherited logic runs first. func_189654_d(true) is then reapplied on every call,
			// so a value changed elsewhere during the call is overwritten.
			super.func_70636_d();
			func_189654_d(true);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's NetworkHooks packet lets the client construct the entity through the custom
			// client factory set in the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals are registered first. Goals using field_70714_bg get priorities 1,
			// 2, 4 and 5, and goals using field_70715_bh get 3 and 6 through 60. A lower number
			// means a higher priority.
			super.func_184651_r();
			// Declares the MOVE flag, so while it runs it excludes other MOVE goals such as the
			// wander at priority 2.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}
				@Override
				public boolean func_75250_a() {
					if (NilRestoredEntity.CustomEntity.this.func_70638_az() != null && !NilRestoredEntity.CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					}
					return false;
				}

				@Override
				public boolean func_75253_b() {
					return NilRestoredEntity.CustomEntity.this.func_70605_aq().func_75640_a() && NilRestoredEntity.CustomEntity.this.func_70638_az() != null
							&& NilRestoredEntity.CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity entitylivingbase = NilRestoredEntity.CustomEntity.this.func_70638_az();
					Vector3d vec3d = entitylivingbase.func_174824_e(1);
					NilRestoredEntity.CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 2);
				}

				@Override
				public void func_75246_d() {
					LivingEntity entitylivingbase = NilRestoredEntity.CustomEntity.this.func_70638_az();
					// When this entity's func_174813_aQ() and the target's pass func_72326_a,
					// func_70652_k is called on the target instead of moving.
					if (NilRestoredEntity.CustomEntity.this.func_174813_aQ().func_72326_a(entitylivingbase.func_174813_aQ())) {
						NilRestoredEntity.CustomEntity.this.func_70652_k(entitylivingbase);
					} else {
						double d0 = NilRestoredEntity.CustomEntity.this.func_70068_e(entitylivingbase);
						// Otherwise the move point is refreshed only when func_70068_e returns
						// less than 16. For example, a value of 9 re-aims at the target's current
						// point, while 25 leaves the previously set point in place.
						if (d0 < 16) {
							Vector3d vec3d = entitylivingbase.func_174824_e(1);
							NilRestoredEntity.CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 2);
						}
					}
				}
			});
			// The position picker is replaced so that wandering covers all three axes, including
			// height.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = NilRestoredEntity.CustomEntity.this.func_70681_au();
					// Each axis offset is (nextFloat*2-1)*16, which lies in [-16, 16). For
					// example, a nextFloat of 0.75 gives (1.5-1)*16 = 8 blocks past the current x.
					double dir_x = NilRestoredEntity.CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = NilRestoredEntity.CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = NilRestoredEntity.CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Retaliation comes before every nearest-target goal below, because 3 is a lower
			// number than 6 through 60.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Players come first among the nearest-target goals. Both boolean flags are false here
			// and in every entry that follows.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Lines from here down each add one mod entity class, at priorities 7 to 60 in order,
			// 54 classes in all. A new class would take the next free number, 61.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, HitotsuyanagiRiriEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, ShiraiYuyuEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, KaedeJNouvelEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, FutagawaFumiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, AndoTazusaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, YoshimuraThiMaiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, KuoShenlinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, WangYujiaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, MiliamHVGropiusEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, AizawaKazuhaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, IijimaRenkaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, HatsukanoYoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, SerizawaChikaruEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, KonKanahoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, MiyagawaTakaneEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this, TokiKurehaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, TambaAkariEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, SadamoriHimekaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, HitotsuyanagiYuriEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, AmanoSorahaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, BanshoyaEnaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal(this, EndoArayaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal(this, TanakaIchiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(30, new NearestAttackableTargetGoal(this, EgawaKusumiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(31, new NearestAttackableTargetGoal(this, KanabakoMisoraEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(32, new NearestAttackableTargetGoal(this, WatanabeAkaneEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(33, new NearestAttackableTargetGoal(this, TakasugaTsukushiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(34, new NearestAttackableTargetGoal(this, MoriTatsukiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(35, new NearestAttackableTargetGoal(this, MashimaMoyuEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(36, new NearestAttackableTargetGoal(this, ItoShizuEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(37, new NearestAttackableTargetGoal(this, RokkakuShioriEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(38, new NearestAttackableTargetGoal(this, TachiharaSayuEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(39, new NearestAttackableTargetGoal(this, TsukiokaMomijiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(40, new NearestAttackableTargetGoal(this, KawamuraYuzurihaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(41, new NearestAttackableTargetGoal(this, HishidaHaruEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(42, new NearestAttackableTargetGoal(this, YokoyamaAzusaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(43, new NearestAttackableTargetGoal(this, SaigoKurenaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(44, new NearestAttackableTargetGoal(this, KawanabeNazunaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(45, new NearestAttackableTargetGoal(this, HayamiKatsuraEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(46, new NearestAttackableTargetGoal(this, SuzukiChinamiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(47, new NearestAttackableTargetGoal(this, TakehisaNakabaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(48, new NearestAttackableTargetGoal(this, OtakeSunaoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(49, new NearestAttackableTargetGoal(this, MaruyamaAmaneEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(50, new NearestAttackableTargetGoal(this, HataMatsuriEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(51, new NearestAttackableTargetGoal(this, WangLifenEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(52, new NearestAttackableTargetGoal(this, FunadaKiitoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(53, new NearestAttackableTargetGoal(this, FunadaUiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(54, new NearestAttackableTargetGoal(this, ShibaTomoshibiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(55, new NearestAttackableTargetGoal(this, NagasawaYukiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(56, new NearestAttackableTargetGoal(this, IgusaSubaruEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(57, new NearestAttackableTargetGoal(this, FujitaAsagaoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(58, new NearestAttackableTargetGoal(this, KawabataHotaruEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(59, new NearestAttackableTargetGoal(this, ImamuraYukariEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(60, new NearestAttackableTargetGoal(this, KozueWestEntity.CustomEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient_land"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Ignores the DamageSource and returns the same sound as the ambient lookup, whatever
			// source is passed.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient_land"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			// Uses a different location from the other two lookups: "entity.guardian.death_land".
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.death_land"));
		}
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState blockstateIn, BlockPos pos) {
		}
		@Override
		public boolean func_225503_b_(float par1, float par2) {
			return false;
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			return super.func_70097_a(source, amount);
		}
		// Always stays without gravity so it keeps flying
		@Override
		public void func_189654_d(boolean val) {
			// The val argument is discarded, so a caller passing false still sends true to super.
			// func_70636_d also calls this override on every call.
			super.func_189654_d(true);
		}
	}
}
