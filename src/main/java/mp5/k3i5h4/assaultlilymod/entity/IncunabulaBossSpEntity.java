/*
 * Registers a flying hostile boss mob with its entity type, spawn egg and attribute values, and
 * defines the mob class that the type builds. At load, the constructor puts two handlers on the
 * mod event bus: one for the renderer model and one that fills in attributes when the
 * EntityAttributeCreationEvent fires. initElements hands suppliers for the entity type and spawn
 * egg to the shared element lists. CustomEntity swaps in a flying movement controller and
 * navigator, sets up movement and targeting goals, filters incoming damage, and shows its health
 * on a red boss bar. Its hurt, death, spawn and per-update hooks each pack the world, the entity
 * and sometimes its coordinates into a string-keyed map for the matching Incunabula procedure.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.IncunabulaBossSpRenderer;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;
import mp5.k3i5h4.assaultlilymod.procedures.DieIncunabulaProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.HurtIncunabulaProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.SpawnIncunabulaProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.TickIncunabulaProcedure;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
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
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@AssaultlilymodModElements.ModElement.Tag
public class IncunabulaBossSpEntity extends AssaultlilymodModElements.ModElement {
	/**
	 * Built once when the class loads, before any CustomEntity exists, so both constructors can
	 * read it. It is a MONSTER with a 3.5 by 3.5 size, tracking range 64 and update interval 3,
	 * registered as "incunabula_boss_sp". The client factory points at the packet constructor, so
	 * client copies are made from the spawn packet.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(3.5f, 3.5f)).func_206830_a("incunabula_boss_sp")
					.setRegistryName("incunabula_boss_sp");

	/**
	 * The value 206 goes to the superclass unchanged. Both handlers are registered here, when the
	 * element is built, so they are listening before the mod bus fires their events.
	 */
	public IncunabulaBossSpEntity(AssaultlilymodModElements instance) {
		super(instance, 206);
		FMLJavaModLoadingContext.get().getModEventBus().register(new IncunabulaBossSpRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers are added instead of objects, so the registering code decides when the type
		// and egg are handed over. The egg reuses the same static entity and gets two fixed colour
		// ints.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -10992530, -2272146, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
						.setRegistryName("incunabula_boss_sp_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Subscribed by instance through register() in the constructor, so its method is not static.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The map starts from MobEntity's default set. Each func_233815_a_ call sets one
			// attribute, and its result is assigned back to ammma before the next call. Eight
			// values are set in order: 0.3, 600, 16, 18, 64, 1, 1 and 0.3. func_233813_a_ then
			// builds the finished map, which is tied to this entity type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 600);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 18);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 64);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory. The packet is ignored and the static type is passed on, so
		 * client and server instances share one EntityType.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs after super and after the bossInfo field initializer. The controller and
			// navigator below replace whatever the superclass constructor set up. The navigator is
			// given field_70170_p, which super has already assigned.
			field_70728_aV = 500;
			func_94061_f(false);
			func_110163_bv();
			// The values 10 and true go to FlyingMovementController. Together with
			// FlyingPathNavigator, this lets the goals below steer the mob in three dimensions.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public void func_70636_d() {
			// After the inherited update, func_189654_d(true) is asserted again. The override at
			// the end of the class forces true whatever is passed.
			super.func_70636_d();
			this.func_189654_d(true);
		}

		/**
		 * Forge's spawning packet carries the data the client factory and packet constructor need
		 * to build the client copy.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Movement goals go to field_70714_bg at priorities 1, 2, 4 and 5. Target goals go to
			// field_70715_bh at 3 and 6 to 60. A lower number wins when goals compete for the same
			// flags.
			super.func_184651_r();
			// The instance initializer declares only the MOVE flag, so this goal competes only
			// with other MOVE goals. It may start when there is a target and the move controller's
			// func_75640_a is false. It keeps running while func_75640_a is true and the target is
			// non-null and passes func_70089_S.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));}
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				// On start, the controller is aimed at the target's func_174824_e(1) point with
				// speed 4. That should make func_75640_a true, which the continue check then
				// relies on.
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vector3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 4);
				}

				public void func_75246_d() {
					// No null check is done here. It depends on the continue check having
					// confirmed a target on the same update. If the two bounding boxes intersect,
					// the mob attacks directly. Otherwise it re-aims at the target only when
					// func_70068_e is below 16, and past that it keeps the point set at start.
					LivingEntity attacktarget = CustomEntity.this.func_70638_az();
					if (CustomEntity.this.func_174813_aQ().func_72326_a(attacktarget.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(attacktarget);
					} else {
						double d = CustomEntity.this.func_70068_e(attacktarget);
						if (d < 16) {
							Vector3d vector3d = attacktarget.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 4);
						}
					}
				}
			});
			// Speed 1 and interval 20 go to RandomWalkingGoal. The position override ignores
			// terrain and picks a point in a cube around the current position.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1, 20) {
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat is in [0,1), so each offset is in [-16,16). For example, 0.75
					// gives (1.5 - 1) * 16 = 8, and 0.1 gives -12.8. The y axis is offset the same
					// way, so targets can be above or below.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Retaliation at priority 3 comes before every nearest-target search below. Whatever
			// hurt the mob is preferred over players or the listed classes.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Players come first at priority 6. The 54 entries from 7 to 60 each search for one
			// other mob class in this mod, with the same two false flags.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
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
			// A fixed attribute is returned whatever the entity's state.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The ambient and hurt sounds use the same registry key. The lookup goes through
			// ForgeRegistries on every call, and the result is cast to SoundEvent.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient_land"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient_land"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.death_land"));
		}

		@Override
		public boolean func_225503_b_(float l, float d) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", field_70170_p);
				$_dependencies.put("entity", entity);
				HurtIncunabulaProcedure.executeProcedure($_dependencies);
			}
			Entity immediatesourceentity = source.func_76364_f();
			// this is always a LivingEntity here, since the class extends MonsterEntity. The
			// result therefore depends only on the immediate source's type.
			if (entity instanceof LivingEntity && (immediatesourceentity instanceof PotionEntity || immediatesourceentity instanceof AreaEffectCloudEntity))
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_94541_c())
				return false;
			// Matched by the name from func_76355_l, not by identity, so any source created with
			// that name is rejected.
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			// Only sources that passed every check get here, and the amount goes to super
			// unchanged.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs before the procedure, so the inherited death handling has run by the time
			// DieIncunabulaProcedure is called with "world" and "entity".
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", field_70170_p);
				$_dependencies.put("entity", entity);
				DieIncunabulaProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata,
				@Nullable CompoundNBT tag) {
			// The superclass result is returned unchanged. The procedure gets the IServerWorld
			// parameter as "world", not field_70170_p, along with the current x, y and z.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				SpawnIncunabulaProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			// Called on each update after super. TickIncunabulaProcedure gets a new map every
			// time, with world, coordinates and entity.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				TickIncunabulaProcedure.executeProcedure($_dependencies);
			}
		}
 
		// marks this entity as a boss
		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Created during construction, so func_145748_c_ is read once at that point. The bar has a
		 * red colour and a progress overlay.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);


		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			// Players are added to the bar when the superclass reports them and removed again in
			// the method below. This keeps the bar's viewers in step with those calls.
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// The bar fraction is func_110143_aJ divided by func_110138_aP, updated on every call.
			// For example, 150 over 600 sets 0.25.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
		
		// no fall handling
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
			
		}
		// gravity always stays disabled, whatever is requested
		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is discarded and true is always passed up. The call in func_70636_d and
			// any outside call therefore have the same effect.
			super.func_189654_d(true);
		}
	}
}
