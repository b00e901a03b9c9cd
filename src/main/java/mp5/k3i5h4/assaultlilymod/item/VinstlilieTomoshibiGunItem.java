/*
 * Creates the vinstlilie_tomoshibi_gun element. Its bullet type exists from class load, the
 * constructor registers the renderer's model handler on the mod event bus, and initElements adds
 * lazy suppliers for the CharmGunItem and the type.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.VinstlilieTomoshibiGunRenderer;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class VinstlilieTomoshibiGunItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:vinstlilie_tomoshibi_gun")
	public static final Item block = null;
	/**
	 * Both the item and the entity supplier below use this field, so they refer to one type.
	 */
	public static final EntityType<CharmGunItem.ArrowCustomEntity> arrow = CharmGunItem.arrow("entitybulletvinstlilie_tomoshibi_gun");
	public VinstlilieTomoshibiGunItem(AssaultlilymodModElements instance) {
		super(instance, 740);
		FMLJavaModLoadingContext.get().getModEventBus().register(new VinstlilieTomoshibiGunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new CharmGunItem(arrow).setRegistryName("vinstlilie_tomoshibi_gun"));
		elements.entities.add(() -> arrow);
	}
}
