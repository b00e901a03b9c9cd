/*
 * Registers triglav_sunao_short_gun_offhand, a CharmGunItem with its own bullet type, renderer
 * handler and registry name, kept separate from triglav_sunao_short_gun's.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.TriglavSunaoShortGunOffhandRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class TriglavSunaoShortGunOffhandItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:triglav_sunao_short_gun_offhand")
	public static final Item block = null;
	/**
	 * Built once at class load; initElements hands this same instance to both the item and the
	 * entity list.
	 */
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybullettriglav_sunao_short_gun_offhand");
	public TriglavSunaoShortGunOffhandItem(AssaultlilymodModElements instance) {
		super(instance, 750);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TriglavSunaoShortGunOffhandRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The registry name has to match the ObjectHolder path above, or block stays null.
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("triglav_sunao_short_gun_offhand"));
		elements.entities.add(() -> arrow);
	}
}
