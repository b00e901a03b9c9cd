// Stand-in for Forge's registry entry interface.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Forge's interface also declares setRegistryName and getRegistrySuperType; this stub has only the
 * getter.
 */
public interface IForgeRegistryEntry<V> {
	ResourceLocation getRegistryName();
}
