/*
 * Defines a boss monster entity type, registers it with a spawn egg and attribute values, and
 * gives each instance combat goals, damage filtering and a boss bar. The outer element builds one
 * static entity type, and its constructor hooks the renderer and attribute handlers onto the mod
 * event bus; initElements then hands the type and spawn egg to the shared element lists. Each
 * instance sets up melee, wandering and targeting goals and ignores several kinds of damage. It
 * also hands a map of world, position and entity values to separate procedure classes when it is
 * hurt, dies, spawns, updates and gets a player callback. A per-instance ServerBossInfo shows a
 * purple progress bar to players the entity reports through two paired callbacks.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.OctaresBossSpRenderer;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;
import mp5.k3i5h4.assaultlilymod.procedures.DieOctaresProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.HitOctaresProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.HurtOctaresProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.SpawnOctaresProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.TickOctaresProcedure;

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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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

/**
 * The tag marks this class as a mod element for the shared element system, which constructs it
 * with the mod's element container.
 */
@AssaultlilymodModElements.ModElement.Tag
public class OctaresBossSpEntity extends AssaultlilymodModElements.ModElement {
	/**
	 * Built once when the class loads and shared by every instance, the spawn egg and the
	 * attribute handler. It is a MONSTER type with a tracking range of 64 and an update interval
	 * of 3. The client factory points at the packet constructor, so clients build instances
	 * through the same path as the server. The type string and the registry name are both
	 * "octares_boss_sp", and the spawn egg and attribute map refer to this object.
	 */
	public static EntityType entity = (EntityType.Builder.<OctaresBossSpEntity.CustomEntity>func_220322_a(OctaresBossSpEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(OctaresBossSpEntity.CustomEntity::new)
			.func_220320_c()
			.func_220321_a(2.5f, 4.5f)).func_206830_a("octares_boss_sp").setRegistryName("octares_boss_sp");
	/**
	 * The constructor runs once per element and registers two listener objects on the mod event
	 * bus. One handles model and renderer setup and the other handles attribute creation, so both
	 * must be on the bus before the bus fires those events.
	 */
	public OctaresBossSpEntity(AssaultlilymodModElements instance) {
		// The numeric argument goes unchanged to the base element constructor together with the
		// container.
		super(instance, 207);
		FMLJavaModLoadingContext.get().getModEventBus().register(new OctaresBossSpRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new OctaresBossSpEntity.EntityAttributesRegisterHandler());
	}

	/**
	 * Suppliers are added rather than built objects, so the type and the egg are only created when
	 * the element lists are read. The egg refers to the same static type, so it spawns this
	 * entity.
	 */
	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's colour values, and the egg is placed in the mod's
		// custom creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -10992530, -6710785,
				new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab)).setRegistryName("octares_boss_sp_spawn_egg"));
	}
	/**
	 * Listens on the mod event bus for attribute creation. Without an attribute map put for this
	 * type, its instances would have no attribute values to read.
	 */
	private static class EntityAttributesRegisterHandler{
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The map starts from the standard mob attribute set. Each line below sets one more
			// base value and keeps the builder it returns, and seven values are set in total.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 600);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 18);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 64);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
			// The builder is only finished here, after all seven values are in, and the result is
			// stored under the static entity type.
			event.put(entity,ammma.func_233813_a_());
		}

	}

	/**
	 * CustomEntity is the live monster. Its overrides call super first where shown and then add
	 * behaviour, except the damage handler, which can return early without calling super.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory. It ignores the packet contents and always uses the static
		 * type, so client and server instances share one type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(OctaresBossSpEntity.entity, world);
		}

		/**
		 * Besides building the mob, this sets a field to 500 and calls two more base-class
		 * methods. These run once per instance, before any goals tick.
		 */
		public CustomEntity(EntityType<OctaresBossSpEntity.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 500;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Spawning goes through NetworkHooks so that the custom client factory above is used on
		 * the receiving side.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Two selectors are filled: the first with movement and attack goals, the second with
		 * goals that choose a target. Lower priority numbers win within each selector, and the
		 * numbering is independent between them.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee attack at speed factor 1.2. The false flag is passed through to the goal
			// unchanged.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// The attack reach is 4.0 plus the target's func_213311_cf value squared. For
					// example, a value of 0.6 gives 4.0 + 0.36 = 4.36, and a value of 2.5 gives
					// 10.25.
					return (double) (4.0 + entity.func_213311_cf() * entity.func_213311_cf());
				}
			});
			// Retaliation against whatever hurt the entity has priority 2, above every
			// nearest-target goal below, so an attacker is chosen ahead of other candidates.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// From here on, 55 nearest-target goals follow at priorities 6 to 60, with players
			// first and then one mod entity class per line. Each one passes false for both flags,
			// and a class earlier in the list beats a later one when several goals could start.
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
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}
		@Override
		public SoundEvent func_184639_G() {
			// Both this ambient sound and the hurt sound below look up the same vanilla guardian
			// sound by its registry key on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient_land"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient_land"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.death_land"));
		}
		/**
		 * The hurt procedure runs before any filtering, so it fires for every incoming hit,
		 * including those ignored below. A false return leaves the entity unharmed, because super
		 * is then skipped.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			{
				double x = this.func_226277_ct_();
				double y = this.func_226278_cu_();
				double z = this.func_226281_cx_();
				Entity entity = this;
				Entity sourceentity = source.func_76346_g();

				// The arguments are packed into a HashMap by collect with put, which accepts null
				// values. The map is therefore still built if sourceentity is null, unlike a toMap
				// collector.
				HurtOctaresProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", field_70170_p), new AbstractMap.SimpleEntry<>("entity", entity),
						new AbstractMap.SimpleEntry<>("sourceentity", sourceentity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Damage is ignored when the direct causing entity is a thrown potion or an area
			// effect cloud, and this check runs first. For example, a splash potion hit returns
			// false here before any source constant is compared.
			if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity) {
				return false;
			} else if (source == DamageSource.field_76379_h) {
				return false;
			} else if (source == DamageSource.field_76367_g) {
				return false;
			} else if (source == DamageSource.field_76369_e) {
				return false;
			} else if (source == DamageSource.field_180137_b) {
				return false;
			} else if (source.func_94541_c()) {
				return false;
			} else if ((source.func_76355_l()).equals("trident")) {
				return false;
			} else if (source == DamageSource.field_82728_o) {
				return false;
			} else if (source == DamageSource.field_188407_q) {
				return false;
			} else if (source == DamageSource.field_82727_n) {
				return false;
			} else if ((source.func_76355_l()).equals("witherSkull")) {
				return false;
			}

			// Only a source that passed every test above reaches the normal damage handling with
			// the unchanged amount.
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70645_a(DamageSource source) {
			// The base death handling runs before the die procedure, which receives only the world
			// and the entity.
			super.func_70645_a(source);
			{
				double x = this.func_226277_ct_();
				double y = this.func_226278_cu_();
				double z = this.func_226281_cx_();
				Entity sourceentity = source.func_76346_g();
				Entity entity = this;

				DieOctaresProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", field_70170_p), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata,
											   @Nullable CompoundNBT tag) {
			// Base spawn setup runs first, and its result is returned unchanged. The procedure's
			// world comes from the method's world argument rather than the entity's own world
			// field.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			SpawnOctaresProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
					new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			return retval;
		}

		@Override
		public void func_70030_z() {
			// The base update runs before the tick procedure each call, so the procedure reads the
			// position after that update.
			super.func_70030_z();
			{
				double x = this.func_226277_ct_();
				double y = this.func_226278_cu_();
				double z = this.func_226281_cx_();
				Entity entity = this;
				TickOctaresProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", field_70170_p), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
						new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			{
				Entity entity = this;
				{
					double x = this.func_226277_ct_();
					double y = this.func_226278_cu_();
					double z = this.func_226281_cx_();

					HitOctaresProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity),
									new AbstractMap.SimpleEntry<>("sourceentity", sourceentity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}


		/**
		 * The field initialiser runs during construction, after the superclass constructor, and
		 * takes the display name available at that point. Later name changes are not pushed into
		 * the bar by the code shown.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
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
			// Sets the bar's fill to the ratio of the two values. For example, 300 over 600 gives
			// 0.5, so the bar shows half.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

	}
}
