/*
 * Defines one creature type, its spawn egg and its attribute set, all tied to the single static
 * EntityType held in entity. The constructor puts a renderer handler and the attribute handler on
 * the mod event bus. initElements hands the type and the egg to the shared element lists, and the
 * attribute handler later puts the attribute map for that same type. Each CustomEntity refuses a
 * long list of damage sources outright. After the superclass part of func_70030_z it passes its
 * world, coordinates and itself to TickIncunabulaLandmineProcedure in a map.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.IncunabulaLandmineRenderer;
import mp5.k3i5h4.assaultlilymod.procedures.TickIncunabulaLandmineProcedure;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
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

@AssaultlilymodModElements.ModElement.Tag
public class IncunabulaLandmineEntity extends AssaultlilymodModElements.ModElement {
    /**
     * Built once when the class loads. The egg, the attribute handler and the packet constructor
     * all read this same object, so reassigning it after initElements runs would leave them
     * referring to different types. The builder uses CustomEntity::new as factory and the packet
     * constructor as client factory, with tracking range 64 and update interval 3; func_220321_a
     * gets 1.0 and 0.5, and "incunabula_landmine" is both the built name and the registry name.
     */
    public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)

            .func_220320_c().func_220321_a(1.0f, 0.5f)).func_206830_a("incunabula_landmine").setRegistryName("incunabula_landmine");

    public IncunabulaLandmineEntity(AssaultlilymodModElements instance) {
        super(instance, 525);

        // Handler objects, not classes, are registered, so their @SubscribeEvent instance methods
        // are called when the mod bus posts the matching event.
        FMLJavaModLoadingContext.get().getModEventBus().register(new IncunabulaLandmineRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
    }

    @Override
    public void initElements() {
        // The supplier returns the static instance on every call, so calling it more than once
        // never builds a second type.
        elements.entities.add(() -> entity);
        // The two ints are the egg's colors as SpawnEggItem takes them; the egg is bound to the
        // same static type.
        elements.items.add(() -> new SpawnEggItem(entity, -10992530, -2272146,
                new Item.Properties().func_200916_a(null)).setRegistryName(("incunabula_landmine_spawn_egg")));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    public static class CustomEntity extends CreatureEntity {
        /**
         * Used as the client factory; it ignores nothing of the type choice and passes the static
         * type, so an instance built from a spawn packet has the same type as one built by the
         * other constructor.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // Set after super(...) returns: field_70728_aV becomes 0 (both Kraken types use 5),
            // and only this type also calls func_110163_bv.
            field_70728_aV = 0;
            func_94061_f(true);
            func_110163_bv();
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Forge's spawn message is what lets the client build the entity through the custom
            // client factory set on the builder.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            // Answers false whatever distance is passed in.
            return false;
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }

        /**
         * Returns false without calling the superclass for any hit whose func_76364_f() is an
         * arrow, a player, a potion or an area effect cloud, for seven DamageSource constants, for
         * any source whose func_94541_c() is true, and for ids "trident" and "witherSkull". Only a
         * source passing every check reaches super.func_70097_a with the original amount.
         */
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            if (source.func_76364_f() instanceof AbstractArrowEntity)
                return false;
            if (source.func_76364_f() instanceof PlayerEntity)
                return false;
            if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
                return false;
            // These checks use ==, so only the shared constant instances match; a separately built
            // DamageSource with the same id falls through to the later checks.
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
            // Matched by the string func_76355_l() returns, so any source carrying that id is
            // refused whatever object it is.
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
            return super.func_70097_a(source, amount);
        }

        @Override
        public void func_70030_z() {
            // The superclass runs first, so the procedure sees the entity as the superclass left
            // it for this call.
            super.func_70030_z();
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            // This local shadows the static EntityType field of the same name; inside this method
            // entity is the living instance, not its type.
            Entity entity = this;

            // Five pairs are collected into a new HashMap. The keys are distinct, so none
            // overwrites another, and the coordinates go in boxed as Double. The procedure has to
            // look values up by exactly these keys.
            TickIncunabulaLandmineProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
                    new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
        }
    }

    private static class EntityAttributesRegisterHandler {
        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            // Starts from the MobEntity base builder and sets five attributes in order to 0, 10,
            // 0, 0 and 16. Each call returns the builder, which is reassigned, and func_233813_a_
            // builds the map that event.put binds to the static type.
            AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
            ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
            ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
            ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
            ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
            ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
            event.put(entity, ammma.func_233813_a_());
        }
    }
}
