/*
 * Registers the tazaki_gen creature as a joke character. Its CustomEntity takes all of its
 * behaviour from JokeCharaEntity, its attributes come from JokeCharaEntity's handler, and it is
 * drawn through LilyRenderer's handler. The static EntityType is built at class load, before the
 * constructor passes it to both handlers.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.LilyRenderer;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

@AssaultlilymodModElements.ModElement.Tag
public class TazakiGenEntity extends AssaultlilymodModElements.ModElement {
	/**
	 * Creature classification, tracking range 64, update interval 3, sized 0.6 by 1.8.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("tazaki_gen").setRegistryName("tazaki_gen");
	public TazakiGenEntity(AssaultlilymodModElements instance) {
		super(instance, 224);
		FMLJavaModLoadingContext.get().getModEventBus().register(new LilyRenderer.ModelRegisterHandler(entity));
		FMLJavaModLoadingContext.get().getModEventBus().register(new JokeCharaEntity.EntityAttributesRegisterHandler(entity));
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// Spawn egg in the custom tab with two colour ints, registered as tazaki_gen_spawn_egg.
		elements.items.add(() -> new SpawnEggItem(entity, -256, -39322, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("tazaki_gen_spawn_egg"));
	}
	public static class CustomEntity extends JokeCharaEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client path: builds from the static type and ignores the packet.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
