// Stand-in for Minecraft's container screen: the client container it shows, its size and place on screen; rendering
// calls the background and foreground layers, which draw nothing here.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
		// The container, inventory and title are ignored here; Minecraft's container screen keeps
		// them as fields.
		super(title);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_147003_i = (width - field_146999_f) / 2;
		this.field_147009_r = (height - field_147000_g) / 2;
		super.func_231158_b_(minecraft, width, height);
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		func_230450_a_(ms, partialTicks, mouseX, mouseY);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		func_230451_b_(ms, mouseX, mouseY);
	}

	protected abstract void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY);

	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	protected void func_230459_a_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Only Escape closes it here; Minecraft's container screen also closes on the inventory
		// key.
		if (key == 256) {
			field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}
}
