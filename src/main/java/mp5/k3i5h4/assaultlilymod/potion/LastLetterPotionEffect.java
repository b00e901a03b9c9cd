/*
 * Registers last_letter, a beneficial EffectCustom with no tick procedure, through a handler that
 * the constructor subscribes to the mod event bus.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class LastLetterPotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:last_letter")
	public static final Effect potion = null;

	public LastLetterPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1115);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			// With a null procedure, EffectCustom's tick skips building the map and does nothing,
			// even though its check returning true means it is still called every tick.
			event.getRegistry().register(new EffectCustom(EffectType.BENEFICIAL, "last_letter", null));
		}
	}
}
