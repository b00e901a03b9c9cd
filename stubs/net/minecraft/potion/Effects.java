// Stand-in for Minecraft's vanilla effects: the ones the code names, by field or by id in an /effect command,
// registered under their vanilla ids.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
	public static final Effect field_76420_g = register("strength", EffectType.BENEFICIAL);
	public static final Effect field_76439_r = register("night_vision", EffectType.BENEFICIAL);

	static {
		register("slowness", EffectType.HARMFUL);
		register("mining_fatigue", EffectType.HARMFUL);
		register("resistance", EffectType.BENEFICIAL);
		register("weakness", EffectType.HARMFUL);
		register("glowing", EffectType.NEUTRAL);
	}

	private static Effect register(String name, EffectType type) {
		// Colour is 0 for every effect here; vanilla effects each have their own.
		Effect effect = new Effect(type, 0).setRegistryName(new ResourceLocation(name));
		ForgeRegistries.POTIONS.register(effect);
		return effect;
	}
}
