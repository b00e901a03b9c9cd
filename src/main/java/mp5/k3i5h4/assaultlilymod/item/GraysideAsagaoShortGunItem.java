/*
 * Supplies the grayside_asagao_short_gun charm gun: initElements queues a CharmGunItem that fires
 * this class's projectile type, plus that type itself, and the constructor adds the renderer
 * handler to the mod event bus.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.GraysideAsagaoShortGunRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class GraysideAsagaoShortGunItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:grayside_asagao_short_gun")
	public static final Item block = null;
	/**
	 * With "entitybullet" removed, this name must match the item's registry name
	 * "grayside_asagao_short_gun", because the projectile looks up the item it is drawn as that
	 * way.
	 */
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybulletgrayside_asagao_short_gun");
	public GraysideAsagaoShortGunItem(AssaultlilymodModElements instance) {
		super(instance, 742);
		FMLJavaModLoadingContext.get().getModEventBus().register(new GraysideAsagaoShortGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("grayside_asagao_short_gun"));
		elements.entities.add(() -> arrow);
	}
}
