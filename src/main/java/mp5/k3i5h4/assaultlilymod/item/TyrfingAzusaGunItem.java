/*
 * Sets up the tyrfing_azusa_gun element: a static bullet entity type made by CharmGunItem.arrow, a
 * renderer model handler on the mod event bus, and two queued suppliers for the gun and its type.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.TyrfingAzusaGunRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class TyrfingAzusaGunItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:tyrfing_azusa_gun")
	public static final Item block = null;
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybullettyrfing_azusa_gun");
	public TyrfingAzusaGunItem(AssaultlilymodModElements instance) {
		super(instance, 737);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TyrfingAzusaGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier defers building the CharmGunItem until the item list is consumed, and it
		// reuses the static arrow.
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("tyrfing_azusa_gun"));
		elements.entities.add(() -> arrow);
	}
}
