/*
 * Supplies the bruncvik_shizu_gun charm gun: initElements queues a CharmGunItem that fires this
 * class's projectile type, plus that type itself, and the constructor adds the renderer handler to
 * the mod event bus.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.BruncvikShizuGunRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class BruncvikShizuGunItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:bruncvik_shizu_gun")
	public static final Item block = null;
	/**
	 * After the "entitybullet" prefix this name must equal the item's registry name, since the
	 * projectile finds the item it is drawn as by cutting the prefix off.
	 */
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybulletbruncvik_shizu_gun");
	public BruncvikShizuGunItem(AssaultlilymodModElements instance) {
		super(instance, 723);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BruncvikShizuGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("bruncvik_shizu_gun"));
		elements.entities.add(() -> arrow);
	}
}
