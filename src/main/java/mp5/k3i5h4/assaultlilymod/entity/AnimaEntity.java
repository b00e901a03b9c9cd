/*
 * Defines a hostile ranged mob and connects it to the mod's registration flow. The static `entity`
 * type is built once when the class loads. The constructor then registers a renderer handler and
 * an attribute handler on the mod event bus, and initElements gives the shared element lists
 * suppliers for the type and its spawn egg. CustomEntity is the live mob: it sets up wandering,
 * target-choosing and ranged-attack goals, refuses five specific damage sources, and fires through
 * HugeGunNormalItem.shoot when its ranged goal attacks. Both CustomEntity constructors read the
 * static `entity`, so that field must be set before any instance is made.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import java.util.function.Supplier;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.AnimaRenderer;
import mp5.k3i5h4.assaultlilymod.item.HugeGunNormalItem;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registration element that owns the entity type and its spawn egg; it extends ModElement rather
 * than an entity class, so only the nested CustomEntity exists in the world.
 */
@AssaultlilymodModElements.ModElement.Tag
public class AnimaEntity extends AssaultlilymodModElements.ModElement {
	/**
	 * CustomEntity::new is given twice: once as the normal (type, world) factory and once as the
	 * custom client factory taking the Forge spawn packet, and both routes end in the same
	 * constructor. Tracking range 64 and update interval 3 set how far away and how often clients
	 * get updates for this mob, and velocity updates are sent as well. The string "anima" names
	 * both the built type and its registry entry.
	 */
	public static EntityType entity = (EntityType.Builder.<AnimaEntity.CustomEntity>func_220322_a(AnimaEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AnimaEntity.CustomEntity::new).func_220320_c().func_220321_a(2f, 2.3f))
			.func_206830_a("anima").setRegistryName("anima");
	public AnimaEntity(AssaultlilymodModElements instance) {
		// 184 is handed to the ModElement base constructor as given; its meaning is decided there.
		super(instance, 184);
		// Registering an instance on the mod bus is what makes its non-static @SubscribeEvent
		// methods receive events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new AnimaRenderer.ModelRegisterHandler());
		// Without this registration no attribute map would be put for `entity` when
		// EntityAttributeCreationEvent fires on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new AnimaEntity.EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier hands back the same static instance on every call instead of building a new
		// type.
		elements.entities.add(() -> entity);
		// The egg is bound to the same static type and gets the registry name "anima_spawn_egg".
		// The two int colour values go to SpawnEggItem unchanged, and each call of the supplier
		// builds a new item.
		elements.items.add(
				() -> new SpawnEggItem(entity, -3342337, -16737895, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab)).setRegistryName("anima_spawn_egg"));
	}

	/**
	 * No common-setup work is needed for this element.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	/**
	 * Mod-bus listener that supplies the base attributes for the static `entity` type.
	 */
	private static class EntityAttributesRegisterHandler{
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's default attribute builder. Each following call sets one
			// attribute and returns the builder, which is reassigned, giving the values 0.2, 60,
			// 0, 4 and 16 in order.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 60);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			// Finishes the builder and binds the resulting map to the static type, which class
			// loading has already initialised by the time any handler method runs.
			event.put(entity, ammma.func_233813_a_());
		}
	}
	/**
	 * Implementing IRangedAttackMob is what lets RangedAttackGoal take `this`, and it is how the
	 * goal's attacks reach func_82196_d.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path: the packet argument is not read here, and the mob is rebuilt from
			// the static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<AnimaEntity.CustomEntity> type, World world) {
			super(type, world);
			// Both settings apply to every instance, whether it is made from the packet or from
			// the type, because both constructors pass through here.
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends the Forge spawn packet, which makes clients build the mob through the packet
			// constructor registered with setCustomClientFactory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the goals set up by the parent classes before this mob's
			// own goals are added.
			super.func_184651_r();
			// Two selectors are filled: field_70715_bh gets HurtByTargetGoal and every
			// NearestAttackableTargetGoal, and field_70714_bg gets the walking, looking, swimming
			// and ranged goals. Priorities count within each selector, and a lower number wins.
			// For example, striking back at an attacker (1) outranks seeking a player (5).
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// Priorities 5 through 59 each seek the nearest entity of one class: the player at 5,
			// then 54 of this mod's CustomEntity classes in sequence. Both boolean flags are false
			// in every entry.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, HitotsuyanagiRiriEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ShiraiYuyuEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, KaedeJNouvelEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, FutagawaFumiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, AndoTazusaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, YoshimuraThiMaiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, KuoShenlinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, WangYujiaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, MiliamHVGropiusEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, AizawaKazuhaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, IijimaRenkaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, HatsukanoYoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, SerizawaChikaruEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, KonKanahoEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, MiyagawaTakaneEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, TokiKurehaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this, TambaAkariEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, SadamoriHimekaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, HitotsuyanagiYuriEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, AmanoSorahaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, BanshoyaEnaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, EndoArayaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal(this, TanakaIchiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal(this, EgawaKusumiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(30, new NearestAttackableTargetGoal(this, KanabakoMisoraEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(31, new NearestAttackableTargetGoal(this, WatanabeAkaneEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(32, new NearestAttackableTargetGoal(this, TakasugaTsukushiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(33, new NearestAttackableTargetGoal(this, MoriTatsukiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(34, new NearestAttackableTargetGoal(this, MashimaMoyuEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(35, new NearestAttackableTargetGoal(this, ItoShizuEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(36, new NearestAttackableTargetGoal(this, RokkakuShioriEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(37, new NearestAttackableTargetGoal(this, TachiharaSayuEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(38, new NearestAttackableTargetGoal(this, TsukiokaMomijiEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(39, new NearestAttackableTargetGoal(this, KawamuraYuzurihaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(40, new NearestAttackableTargetGoal(this, HishidaHaruEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(41, new NearestAttackableTargetGoal(this, YokoyamaAzusaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(42, new NearestAttackableTargetGoal(this, SaigoKurenaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(43, new NearestAttackableTargetGoal(this, KawanabeNazunaEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(44, new NearestAttackableTargetGoal(this, HayamiKatsuraEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(45, new NearestAttackableTargetGoal(this, SuzukiChinamiEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(46, new NearestAttackableTargetGoal(this, TakehisaNakabaEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(47, new NearestAttackableTargetGoal(this, OtakeSunaoEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(48, new NearestAttackableTargetGoal(this, MaruyamaAmaneEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(49, new NearestAttackableTargetGoal(this, HataMatsuriEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(50, new NearestAttackableTargetGoal(this, WangLifenEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(51, new NearestAttackableTargetGoal(this, FunadaKiitoEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(52, new NearestAttackableTargetGoal(this, FunadaUiEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(53, new NearestAttackableTargetGoal(this, ShibaTomoshibiEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(54, new NearestAttackableTargetGoal(this, NagasawaYukiEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(55, new NearestAttackableTargetGoal(this, IgusaSubaruEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(56, new NearestAttackableTargetGoal(this, FujitaAsagaoEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(57, new NearestAttackableTargetGoal(this, KawabataHotaruEntity.CustomEntity.class, false, false));

			this.field_70715_bh.func_75776_a(58, new NearestAttackableTargetGoal(this, ImamuraYukariEntity.CustomEntity.class, false, false));

			// Last target entry. A new target class that should rank below all the others goes at
			// 60.
			this.field_70715_bh.func_75776_a(59, new NearestAttackableTargetGoal(this, KozueWestEntity.CustomEntity.class, false, false));
			// Ranged attack at priority 1 in field_70714_bg, ahead of wandering at 2. The values
			// 1.25, 20 and 10 go to RangedAttackGoal's constructor.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					// This goal's func_75253_b check returns exactly what its func_75250_a check
					// returns, so both checks use one shared test.
					return super.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by id in Forge's sound registry on every call. The id has no namespace, so
			// the "minecraft" namespace is used.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient_land"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Uses the same id as the ambient sound whatever the DamageSource is, so being hurt
			// sounds the same as idling.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient_land"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// The death sound uses a different id from the ambient and hurt sounds.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.death_land"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each test compares by identity (==), so only these five shared static DamageSource
			// objects are refused: the method returns false and super is never reached. Any other
			// instance goes on to the normal handling, even one built elsewhere with the same
			// message id.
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
			// Every other source gets the inherited damage handling and its result.
			return super.func_70097_a(source, amount);
		}

		public void func_82196_d(LivingEntity target, float flval) {
			// Each ranged attack is handed to HugeGunNormalItem.shoot, with this mob as the
			// shooter and the chosen target. The float argument is not passed on.
			HugeGunNormalItem.shoot(this, target);
		}
	}
}
