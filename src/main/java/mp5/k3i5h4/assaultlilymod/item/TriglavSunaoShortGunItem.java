/*
 * Registers triglav_sunao_short_gun together with its bullet entity type. In the constructor it
 * subscribes the renderer's model handler to the mod event bus, so the handler receives that bus's
 * events.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.TriglavSunaoShortGunRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class TriglavSunaoShortGunItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:triglav_sunao_short_gun")
	public static final Item block = null;
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybullettriglav_sunao_short_gun");
	public TriglavSunaoShortGunItem(AssaultlilymodModElements instance) {
		super(instance, 745);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TriglavSunaoShortGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both lists get suppliers. The item is only constructed when the list's consumer calls
		// the lambda, and it fires the shared arrow type.
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("triglav_sunao_short_gun"));
		elements.entities.add(() -> arrow);
	}
}
