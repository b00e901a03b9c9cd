/*
 * Registers one entity type, zombie_erocornman, together with a spawn egg, an attribute map, a
 * natural spawn entry for a single mod biome, a ground placement rule, and the entity's goals and
 * sounds. The static entity field is shared by all of these. Setup happens in three stages. The
 * constructor subscribes handlers to both event buses, the BiomeLoadingEvent handler adds the
 * spawn entry as each biome loads, and init registers the placement predicate during common setup.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.ZombieErocornmanRenderer;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;

import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureAttribute;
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
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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

@AssaultlilymodModElements.ModElement.Tag
public class ZombieErocornmanEntity extends AssaultlilymodModElements.ModElement {
	/**
	 * Uses CREATURE classification even though the class extends MonsterEntity. The biome spawn
	 * entry below uses the same classification, so the two must change together. The tracking
	 * range here is 128.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.9f)).func_206830_a("zombie_erocornman")
					.setRegistryName("zombie_erocornman");
	public ZombieErocornmanEntity(AssaultlilymodModElements instance) {
		super(instance, 215);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ZombieErocornmanRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// BiomeLoadingEvent is fired on the Forge bus, so this element itself is registered there
		// for addFeatureToBiomes to run. The attribute handler still needs the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
	}
	@SuppressWarnings("deprecation")
	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7950, -11506382, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("zombie_erocornman_spawn_egg"));
	}
	@SubscribeEvent
	@SuppressWarnings("deprecation")
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only the biome with this exact id qualifies. A null event name fails equals, so the
		// method returns without adding anything.
		if (new ResourceLocation("assaultlilymod:joke_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 10, with a group of exactly one because the minimum and maximum are both 1.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 10, 1, 1));
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Sets five values on MobEntity's base map, reassigning the builder after each call,
			// then stores the built map for this type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup, after the entity type exists. ON_GROUND with the
		// MOTION_BLOCKING_NO_LEAVES heightmap selects the position. The predicate then needs both
		// conditions: the block at pos.func_177977_b() must have Material.field_151577_b, and
		// func_226659_b_(pos, 0) must be strictly above 8, so 8 rejects and 9 accepts.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos,
						random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
								&& world.func_226659_b_(pos, 0) > 8));
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used through the client factory. The packet's contents are ignored, and the shared type
		 * is passed on.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// true keeps the chase going after the target leaves sight. Reach is 4 plus the
			// target's func_213311_cf value squared, so a target reporting 1 gives 5.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true) {
				protected double func_179512_a(LivingEntity entity) {
					return (double) (4.0 + entity.func_213311_cf() * entity.func_213311_cf());
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// This is the only target goal added here, so among these goals the mob picks a target
			// only after it has been hurt. func_220794_a is called on the goal before it is added.
			this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a());
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by key in the Forge registry on every call.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombified_piglin.ambient")));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombified_piglin.hurt")));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombified_piglin.death")));
		}

	}
}
