/*
 * Registers the ubersein effect. Each tick TickUberseinProcedure receives the entity, and an
 * anonymous EffectCustom subclass undoes the changes in func_111187_a: players through their own
 * fields, other living entities through a /data command run on the server.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickUberseinProcedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class UberseinPotionEffect extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:ubersein")
	public static final Effect potion = null;

	public UberseinPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 1116);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom(EffectType.BENEFICIAL, "ubersein", TickUberseinProcedure::executeProcedure) {
				// what TickUbersein sets ends with the effect: damage again (unless creative), or not Invulnerable
				@Override
				public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
					// The superclass runs first, so its own handling still happens before the
					// reset.
					super.func_111187_a(entity, attributeMapIn, amplifier);
					// For players, field_75102_a takes its value from field_75098_d rather than a
					// fixed false, and func_71016_p is then called.
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71075_bZ.field_75102_a = ((PlayerEntity) entity).field_71075_bZ.field_75098_d;
						((PlayerEntity) entity).func_71016_p();
					} else {
						Entity _ent = entity;
						// The command needs a running server, so it is skipped whenever
						// field_72995_K is set or func_73046_m() returns null.
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							// @s resolves to the command source built from _ent, so only this
							// entity is changed.
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"/data modify entity @s Invulnerable set value 0");
						}
					}
				}
			});
		}
	}
}
