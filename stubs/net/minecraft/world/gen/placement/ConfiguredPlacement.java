// Stand-in for Minecraft's configured placement: a placement with its configuration (neither is kept); places nothing.
package net.minecraft.world.gen.placement;

public class ConfiguredPlacement {
}
