// Stand-in for Minecraft's command source interface (what runs a command and hears its replies).
package net.minecraft.command;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSource {
	void func_145747_a(ITextComponent message, UUID sender);

	boolean func_195039_a();

	boolean func_195040_b();
}
