/*
 * Registers the heliosphere effect, a beneficial EffectCustom whose tick runs
 * TickHeliosphereProcedure with the affected entity under "entity". The constructor puts the
 * registry handler on the mod event bus.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickHeliosphereProcedure;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class HeliospherePotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:heliosphere")
	public static final Effect potion = null;

	public HeliospherePotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1103);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			// The registry name must match the ObjectHolder path for potion to be filled.
			// EffectCustom's tick check always returns true, so the procedure runs every tick.
			event.getRegistry().register(new EffectCustom(EffectType.BENEFICIAL, "heliosphere", TickHeliosphereProcedure::executeProcedure));
		}
	}
}
