/*
 * Declares the skofnung_nakaba_gun and the entity type its shots use. The constructor hooks the
 * renderer's model handler onto the mod event bus, and initElements queues suppliers for the item
 * and the entity.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.SkofnungNakabaGunRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class SkofnungNakabaGunItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:skofnung_nakaba_gun")
	public static final Item block = null;
	/**
	 * Created at class load, before initElements, so both suppliers hand out this one instance.
	 */
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybulletskofnung_nakaba_gun");
	public SkofnungNakabaGunItem(AssaultlilymodModElements instance) {
		super(instance, 736);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SkofnungNakabaGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("skofnung_nakaba_gun"));
		elements.entities.add(() -> arrow);
	}
}
