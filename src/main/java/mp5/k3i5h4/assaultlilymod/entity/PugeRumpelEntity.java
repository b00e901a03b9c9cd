/*
 * Defines a mod element that registers a mob type (a MonsterEntity subclass) along with its spawn
 * egg, attribute values, biome spawn entry, placement check and renderer hookup. The constructor
 * subscribes handlers to the mod bus and this element to the Forge bus. initElements queues the
 * type and egg, the biome event adds a spawn entry, and init installs the placement predicate.
 * CustomEntity sets up its AI goals and hands damage, death, interaction and an overridden update
 * hook to procedure classes, each given a map holding only the entity under the key "entity".
 */
package mp5.k3i5h4.assaultlilymod.entity;

import java.util.HashMap;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.PugeRumpelRenderer;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;
import mp5.k3i5h4.assaultlilymod.procedures.DiePugeProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.HurtPugeProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.KillJokeCharaProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.RightClickPugeProcedure;

import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@AssaultlilymodModElements.ModElement.Tag
public class PugeRumpelEntity extends AssaultlilymodModElements.ModElement {
	/**
	 * Built once when the class loads and shared by the registration, spawn, attribute and packet
	 * code below, so they all refer to this one instance; the builder sets classification
	 * CREATURE, tracking range 64 and update interval 3, and uses the packet constructor as client
	 * factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(3f, 2.3f)).func_206830_a("puge_rumpel").setRegistryName("puge_rumpel");

	/**
	 * The renderer and attribute handlers go on the mod event bus, while this element goes on the
	 * Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
	 */
	public PugeRumpelEntity(AssaultlilymodModElements instance) {
		super(instance, 230);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PugeRumpelRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Added as suppliers, so the type and egg are only handed over when the element list is
		// read.
		elements.entities.add(() -> entity);
		// The egg is bound to the same shared type and placed in the mod's custom tab.
		elements.items.add(() -> new SpawnEggItem(entity, -537896, -48442, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("puge_rumpel_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only the biome named assaultlilymod:joke_plains qualifies; any other biome returns with
		// its spawns unchanged.
		if (new ResourceLocation("assaultlilymod:joke_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 10 with min and max group size 1, so each spawn attempt yields exactly one mob,
		// added to the CREATURE list to match the type's classification.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 10, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The predicate allows a spawn only when the block at the position derived from pos has
		// the given Material and the world value read at pos with argument 0 is above 8, so a
		// value of exactly 8 fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					return (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8);
				});
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity base map and overrides five attributes; each call returns
			// the builder, so the reassignment keeps the chain.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40.0);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4.0);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16.0);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory; it ignores the packet and delegates to the shared type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Each instance sets this inherited field to 5 and then applies four fixed settings,
			// including a text component.
			field_70728_aV = 5;
			func_94061_f(false);
			func_200203_b(new StringTextComponent("ピュージ"));
			func_174805_g(true);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers have higher priority, so attacking wins over walking, looking and
			// swimming when goals conflict.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Returns 4.0 plus the square of the target's func_213311_cf value; for a
					// value of 0.6 this gives 4.0 + 0.36 = 4.36.
					return (double) (4.0 + entity.func_213311_cf() * entity.func_213311_cf());
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// Goes on the second selector, so it competes only with other target goals, not with
			// the movement goals.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Answers false for every distance passed in.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient_land"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Same sound as the ambient one, whatever the damage source.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.ambient_land"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.death_land"));
		}

		@Override
		public boolean func_70097_a(DamageSource damagesource, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = damagesource.func_76346_g();
			{
				// Runs before the source checks, so the procedure fires even for damage that is
				// then refused.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				HurtPugeProcedure.executeProcedure($_dependencies);
			}
			// Five specific sources are compared by identity and return false without calling
			// super, so they deal no damage.
			if (damagesource == DamageSource.field_76379_h)
				return false;
			if (damagesource == DamageSource.field_76367_g)
				return false;
			if (damagesource == DamageSource.field_76369_e)
				return false;
			if (damagesource == DamageSource.field_180137_b)
				return false;
			if (damagesource == DamageSource.field_82728_o)
				return false;
			return super.func_70097_a(damagesource, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Super runs first, so the procedure sees the entity after the base death handling.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DiePugeProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// Chosen from the world's flag before super runs; super's own result is discarded, so
			// the method always returns this value.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Runs on every interaction call, whatever the player holds.
				RightClickPugeProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			// Super runs first, then the procedure, on every call of this hook.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				KillJokeCharaProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
