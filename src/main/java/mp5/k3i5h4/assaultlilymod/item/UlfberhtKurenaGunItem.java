/*
 * Registers ulfberht_kurena_gun and its bullet type. CharmGunItem.arrow builds the type at class
 * load, the renderer's handler joins the mod event bus on construction, and initElements queues
 * both objects.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.UlfberhtKurenaGunRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class UlfberhtKurenaGunItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:ulfberht_kurena_gun")
	public static final Item block = null;
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybulletulfberht_kurena_gun");
	public UlfberhtKurenaGunItem(AssaultlilymodModElements instance) {
		super(instance, 739);
		FMLJavaModLoadingContext.get().getModEventBus().register(new UlfberhtKurenaGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("ulfberht_kurena_gun"));
		// The entity supplier returns the already-built type rather than a new one, so the gun's
		// reference and the registered type are the same object.
		elements.entities.add(() -> arrow);
	}
}
