/*
 * Adds the tyrfing_shiori_gun, a CharmGunItem bound to its own bullet entity type. The constructor
 * subscribes the renderer's model handler, and initElements queues the gun and the type for
 * registration.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.TyrfingShioriGunRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class TyrfingShioriGunItem extends AssaultlilymodModElements.ModElement {
	/**
	 * Forge fills this with the item registered under the name set in initElements; until then it
	 * reads null.
	 */
	@ObjectHolder("assaultlilymod:tyrfing_shiori_gun")
	public static final Item block = null;
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybullettyrfing_shiori_gun");
	public TyrfingShioriGunItem(AssaultlilymodModElements instance) {
		super(instance, 738);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TyrfingShioriGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("tyrfing_shiori_gun"));
		elements.entities.add(() -> arrow);
	}
}
