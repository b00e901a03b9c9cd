/*
 * Supplies the brionac_nazuna_gun charm gun: initElements queues a CharmGunItem that fires this
 * class's projectile type, plus that type itself, and the constructor adds the renderer handler to
 * the mod event bus.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.BrionacNazunaGunRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class BrionacNazunaGunItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:brionac_nazuna_gun")
	public static final Item block = null;
	/**
	 * After the "entitybullet" prefix this name must equal the item's registry name, since the
	 * projectile finds the item it is drawn as by cutting the prefix off.
	 */
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybulletbrionac_nazuna_gun");
	public BrionacNazunaGunItem(AssaultlilymodModElements instance) {
		super(instance, 722);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BrionacNazunaGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("brionac_nazuna_gun"));
		elements.entities.add(() -> arrow);
	}
}
