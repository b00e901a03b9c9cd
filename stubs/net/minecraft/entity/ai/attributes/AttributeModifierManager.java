// Stand-in for Minecraft's attribute modifier manager: only named by the effect start and end hooks; keeps nothing.
package net.minecraft.entity.ai.attributes;

public class AttributeModifierManager {
}
