/*
 * Supplies the dainsleif_high_mobility_amane_gun charm gun: initElements queues a CharmGunItem
 * that fires this class's projectile type, plus that type itself, and the constructor adds the
 * renderer handler to the mod event bus.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.DainsleifHighMobilityAmaneGunRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class DainsleifHighMobilityAmaneGunItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:dainsleif_high_mobility_amane_gun")
	public static final Item block = null;
	/**
	 * With "entitybullet" removed, this name must match the item's registry name
	 * "dainsleif_high_mobility_amane_gun", because the projectile looks up the item it is drawn as
	 * by cutting that prefix off.
	 */
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybulletdainsleif_high_mobility_amane_gun");
	public DainsleifHighMobilityAmaneGunItem(AssaultlilymodModElements instance) {
		super(instance, 728);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DainsleifHighMobilityAmaneGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("dainsleif_high_mobility_amane_gun"));
		elements.entities.add(() -> arrow);
	}
}
