/*
 * Registers the yarengrable_yuki_gun item, a CharmGunItem, plus the entity type of its bullets.
 * The renderer's model handler is subscribed on the mod event bus when the element is constructed.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.YarengrableYukiGunRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class YarengrableYukiGunItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:yarengrable_yuki_gun")
	public static final Item block = null;
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybulletyarengrable_yuki_gun");
	public YarengrableYukiGunItem(AssaultlilymodModElements instance) {
		super(instance, 741);
		FMLJavaModLoadingContext.get().getModEventBus().register(new YarengrableYukiGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The registry name and the ObjectHolder path must agree for block to be filled, and the
		// type passed in is the same one queued on the next line.
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("yarengrable_yuki_gun"));
		elements.entities.add(() -> arrow);
	}
}
