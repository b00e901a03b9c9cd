/*
 * Registers phase_transcendence as a beneficial EffectCustom that hands the affected entity to
 * TickPhaseTranscendenceProcedure on every tick. Registration happens in a handler that the
 * constructor places on the mod event bus.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickPhaseTranscendenceProcedure;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class PhaseTranscendencePotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:phase_transcendence")
	public static final Effect potion = null;

	public PhaseTranscendencePotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1108);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			// The handler must be on the bus before the effect registry event fires, and the name
			// must equal the ObjectHolder path or potion stays null.
			event.getRegistry().register(new EffectCustom(EffectType.BENEFICIAL, "phase_transcendence", TickPhaseTranscendenceProcedure::executeProcedure));
		}
	}
}
