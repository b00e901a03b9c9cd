// Stand-in for Minecraft's chat component: only its plain text is kept.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
