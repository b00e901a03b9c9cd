// Stand-in for Minecraft's tooltip flag: normal or advanced (F3+H) tooltips; nothing asks which.
package net.minecraft.client.util;

public interface ITooltipFlag {
	enum TooltipFlags implements ITooltipFlag {
		NORMAL, ADVANCED
	}
}
