/*
 * Supplies the beagnothseax_hotaru_gun charm gun: initElements queues a CharmGunItem that fires
 * this class's projectile type, plus that type itself, and the constructor adds the renderer
 * handler to the mod event bus.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.BeagnothseaxHotaruGunRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class BeagnothseaxHotaruGunItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:beagnothseax_hotaru_gun")
	public static final Item block = null;
	/**
	 * With "entitybullet" removed, this name must match the item's registry name
	 * "beagnothseax_hotaru_gun", because the projectile looks up the item it is drawn as that way.
	 */
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybulletbeagnothseax_hotaru_gun");
	public BeagnothseaxHotaruGunItem(AssaultlilymodModElements instance) {
		super(instance, 721);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BeagnothseaxHotaruGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("beagnothseax_hotaru_gun"));
		elements.entities.add(() -> arrow);
	}
}
