/*
 * Defines a hostile monster entity type named "octares_tentacle" and wires it into the mod's
 * element registry along with a spawn egg item and a set of base attribute values. The static
 * entity field is built once and shared by the registration lists, the attribute handler and both
 * entity constructors. The nested CustomEntity class sets up a melee goal and a long run of target
 * goals, and drops several kinds of incoming damage before they reach the superclass. It also
 * hands itself to one procedure when spawn setup finishes and to another procedure each time
 * func_70030_z runs.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.OctaresTentacleRenderer;
import mp5.k3i5h4.assaultlilymod.procedures.SpawnOctaresTentacleProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.TickOctaresTentacleProcedure;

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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The Tag annotation marks this element class for the mod's element registry; the constructor then
 * hooks extra handlers onto the mod event bus.
 */
@AssaultlilymodModElements.ModElement.Tag
public class OctaresTentacleEntity extends AssaultlilymodModElements.ModElement {
	/**
	 * Built once when the class loads and reused everywhere, so the registered type, the spawn
	 * egg, the attribute map and every constructed entity all refer to this single instance. The
	 * same name "octares_tentacle" goes both to func_206830_a and to the registry name. The custom
	 * client factory uses the packet constructor below.
	 */
	public static EntityType entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(1).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(1.0f, 2.5f).func_206830_a("octares_tentacle").setRegistryName("octares_tentacle");
	public OctaresTentacleEntity(AssaultlilymodModElements instance) {
		super(instance, 661);
		FMLJavaModLoadingContext.get().getModEventBus().register(new OctaresTentacleRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The entity supplier always returns the same static type, while the item supplier builds
		// a new SpawnEggItem each time it is invoked.
		elements.entities.add(() -> entity);
		// The spawn egg is tied to the same static entity type and is registered under
		// "octares_tentacle_spawn_egg"; the two int arguments are passed through unchanged.
		elements.items
				.add(() -> new SpawnEggItem(entity, -10992530, -6710785, new Item.Properties().func_200916_a(null)).setRegistryName("octares_tentacle_spawn_egg"));
	}

	/**
	 * Left empty because all registration work happens in initElements and in the handlers added
	 * by the constructor.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	/**
	 * Supplies the attribute map for the static entity type when the attribute creation event
	 * fires; without it the type would have no attribute values registered for it here.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity base map, then overrides seven attributes in turn with the
			// values 0, 80, 8, 12, 1, 1 and 1.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// Each func_233815_a_ call returns the builder, so reassigning ammma keeps the chain
			// going; setting the same attribute twice would keep the later value.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 80);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 8);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 12);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
			// The map is built and stored against the static entity field, so it applies to every
			// CustomEntity created with that type.
			event.put(entity, ammma.func_233813_a_());
		}
	}
	/**
	 * The monster itself, whose goal setup, damage filtering and spawn and tick hooks are all
	 * defined below.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory: it ignores the packet contents and delegates with the shared
		 * static type, so client-side instances match the registered type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * After the superclass setup it assigns 10 to field_70728_aV and calls func_94061_f(false)
		 * and func_110163_bv() on this instance.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Returns Forge's entity spawning packet, which pairs with the custom client factory so
		 * the client builds this class through the packet constructor.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Keeps the superclass goals, then adds one goal to field_70714_bg and a series of target
		 * goals to field_70715_bh. Lower numbers take precedence, so the priorities here run 1 to
		 * 57 without repeats.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// A melee goal at priority 1 with speed argument 1.20, whose reach check is overridden
			// below.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.20, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Reach grows with the square of the target's func_213311_cf value plus 4; for
					// example, a value of 0.6 gives 4.0 + 0.36 = 4.36, and a value of 2.0 gives
					// 8.0.
					return (double) (4.0 + entity.func_213311_cf() * entity.func_213311_cf());
				}
			});
			// Retaliation comes right after the melee goal; the empty class arrays leave no types
			// listed in either argument.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[0]));
			// Players are picked ahead of every other target type below because this goal has the
			// lowest number among the nearest-target goals.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal((MobEntity) this, PlayerEntity.class, false, false));
			// From here to priority 57, one nearest-target goal is added for each of 54 further
			// entity classes; all use the same false, false arguments, so only their order of
			// priority differs.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal((MobEntity) this, HitotsuyanagiRiriEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal((MobEntity) this, ShiraiYuyuEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal((MobEntity) this, KaedeJNouvelEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal((MobEntity) this, FutagawaFumiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal((MobEntity) this, AndoTazusaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal((MobEntity) this, YoshimuraThiMaiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal((MobEntity) this, KuoShenlinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal((MobEntity) this, WangYujiaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal((MobEntity) this, MiliamHVGropiusEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal((MobEntity) this, AizawaKazuhaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal((MobEntity) this, IijimaRenkaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal((MobEntity) this, HatsukanoYoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal((MobEntity) this, SerizawaChikaruEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal((MobEntity) this, KonKanahoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal((MobEntity) this, MiyagawaTakaneEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal((MobEntity) this, TokiKurehaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal((MobEntity) this, TambaAkariEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal((MobEntity) this, SadamoriHimekaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal((MobEntity) this, HitotsuyanagiYuriEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal((MobEntity) this, AmanoSorahaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal((MobEntity) this, BanshoyaEnaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal((MobEntity) this, EndoArayaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal((MobEntity) this, TanakaIchiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal((MobEntity) this, EgawaKusumiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal((MobEntity) this, KanabakoMisoraEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal((MobEntity) this, WatanabeAkaneEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(30, new NearestAttackableTargetGoal((MobEntity) this, TakasugaTsukushiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(31, new NearestAttackableTargetGoal((MobEntity) this, MoriTatsukiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(32, new NearestAttackableTargetGoal((MobEntity) this, MashimaMoyuEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(33, new NearestAttackableTargetGoal((MobEntity) this, ItoShizuEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(34, new NearestAttackableTargetGoal((MobEntity) this, RokkakuShioriEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(35, new NearestAttackableTargetGoal((MobEntity) this, TachiharaSayuEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(36, new NearestAttackableTargetGoal((MobEntity) this, TsukiokaMomijiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(37, new NearestAttackableTargetGoal((MobEntity) this, KawamuraYuzurihaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(38, new NearestAttackableTargetGoal((MobEntity) this, HishidaHaruEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(39, new NearestAttackableTargetGoal((MobEntity) this, YokoyamaAzusaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(40, new NearestAttackableTargetGoal((MobEntity) this, SaigoKurenaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(41, new NearestAttackableTargetGoal((MobEntity) this, KawanabeNazunaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(42, new NearestAttackableTargetGoal((MobEntity) this, HayamiKatsuraEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(43, new NearestAttackableTargetGoal((MobEntity) this, SuzukiChinamiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(44, new NearestAttackableTargetGoal((MobEntity) this, TakehisaNakabaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(45, new NearestAttackableTargetGoal((MobEntity) this, OtakeSunaoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(46, new NearestAttackableTargetGoal((MobEntity) this, MaruyamaAmaneEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(47, new NearestAttackableTargetGoal((MobEntity) this, HataMatsuriEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(48, new NearestAttackableTargetGoal((MobEntity) this, WangLifenEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(49, new NearestAttackableTargetGoal((MobEntity) this, FunadaKiitoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(50, new NearestAttackableTargetGoal((MobEntity) this, FunadaUiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(51, new NearestAttackableTargetGoal((MobEntity) this, ShibaTomoshibiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(52, new NearestAttackableTargetGoal((MobEntity) this, NagasawaYukiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(53, new NearestAttackableTargetGoal((MobEntity) this, IgusaSubaruEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(54, new NearestAttackableTargetGoal((MobEntity) this, FujitaAsagaoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(55, new NearestAttackableTargetGoal((MobEntity) this, KawabataHotaruEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(56, new NearestAttackableTargetGoal((MobEntity) this, ImamuraYukariEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(57, new NearestAttackableTargetGoal((MobEntity) this, KozueWestEntity.CustomEntity.class, false, false));
		}

		/**
		 * Always reports CreatureAttribute.field_223222_a_.
		 */
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		/**
		 * Returns false for any distance value, whatever the closest player's distance.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}
		/**
		 * The damage source is ignored, so every source yields the same sound, looked up by name
		 * in the Forge sound registry on each call.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient_land"));
		}
		/**
		 * Looked up by name in the Forge sound registry each time it is called, like the sound
		 * above.
		 */
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.death_land"));
		}
		// Immune to projectiles, potions and a set of environmental and special damage sources
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each check returns false at once and skips the superclass, so only sources that pass
			// every test below can cause damage; the first three tests look at the object returned
			// by func_76364_f.
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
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
			// These two tests match by the string returned from func_76355_l, not by object
			// identity as the nearby checks do.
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
			// Only sources that passed all of the filters above reach the normal damage handling,
			// with the amount unchanged.
			return super.func_70097_a(source, amount);
		}

		/**
		 * Spawn setup: the superclass runs first and its result is kept, then the entity hands
		 * itself to SpawnOctaresTentacleProcedure.
		 */
		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata,
				@Nullable CompoundNBT tag) {
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			// Three no-argument calls on this instance whose return values are discarded.
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			Entity entity = this;
			{
				// A fresh map whose only entry is this entity under the key "entity".
				java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
				dependencies.put("entity", entity);
				SpawnOctaresTentacleProcedure.executeProcedure(dependencies);
			}
			// Whatever the procedure does, the superclass result is returned unchanged.
			return retval;
		}

		/**
		 * Runs the superclass logic first, then makes the same three calls as at spawn and passes
		 * itself to TickOctaresTentacleProcedure.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			Entity entity = this;
			{
				// A new map is allocated on each call, holding this entity under the key "entity".
				java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
				dependencies.put("entity", entity);
				TickOctaresTentacleProcedure.executeProcedure(dependencies);
			}
		}
	}
}
