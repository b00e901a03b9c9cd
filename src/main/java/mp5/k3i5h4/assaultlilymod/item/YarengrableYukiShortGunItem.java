/*
 * Sets up yarengrable_yuki_short_gun as a CharmGunItem with its own bullet entity type, which
 * CharmGunItem.arrow builds at class load. The constructor registers the renderer's model handler
 * on the mod event bus.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.YarengrableYukiShortGunRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class YarengrableYukiShortGunItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:yarengrable_yuki_short_gun")
	public static final Item block = null;
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybulletyarengrable_yuki_short_gun");
	public YarengrableYukiShortGunItem(AssaultlilymodModElements instance) {
		super(instance, 746);
		FMLJavaModLoadingContext.get().getModEventBus().register(new YarengrableYukiShortGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both are queued as suppliers, so neither the item nor the entity is registered until the
		// element lists are consumed.
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("yarengrable_yuki_short_gun"));
		elements.entities.add(() -> arrow);
	}
}
