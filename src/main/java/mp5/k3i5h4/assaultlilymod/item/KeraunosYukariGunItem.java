/*
 * Registers the keraunos_yukari_gun item and the entity type of its bullets. CharmGunItem.arrow
 * builds the type once, when the class loads, and initElements then queues lazy suppliers for a
 * CharmGunItem that fires it and for the type itself.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.KeraunosYukariGunRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class KeraunosYukariGunItem extends AssaultlilymodModElements.ModElement {
	/**
	 * Forge fills this with the registered item only if the name set in initElements matches this
	 * path.
	 */
	@ObjectHolder("assaultlilymod:keraunos_yukari_gun")
	public static final Item block = null;
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybulletkeraunos_yukari_gun");
	public KeraunosYukariGunItem(AssaultlilymodModElements instance) {
		super(instance, 735);
		FMLJavaModLoadingContext.get().getModEventBus().register(new KeraunosYukariGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("keraunos_yukari_gun"));
		elements.entities.add(() -> arrow);
	}
}
