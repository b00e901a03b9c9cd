// Stand-in for Minecraft's screen: its widgets, size and the client it belongs to; Escape closes it; the modifier
// keys are read from the local keyboard.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.util.InputMappings;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
	public final List<Widget> field_230710_m_ = new ArrayList<>();
	protected Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	public int field_230708_k_;
	public int field_230709_l_;

	/**
	 * The title is dropped in this stub; Minecraft's screen keeps it and returns it from its title
	 * getter.
	 */
	protected Screen(ITextComponent title) {
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		field_230710_m_.clear();
		func_231160_c_();
	}

	protected void func_231160_c_() {
	}

	protected <T extends Widget> T func_230480_a_(T button) {
		field_230710_m_.add(button);
		return button;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		for (Widget w : field_230710_m_)
			w.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	public void func_230446_a_(MatrixStack ms) {
	}

	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		for (Widget w : new ArrayList<>(field_230710_m_))
			if (w.func_231044_a_(mouseX, mouseY, button))
				return true;
		return false;
	}

	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			field_230706_i_.func_147108_a(null);
			return true;
		}
		return false;
	}

	public void func_231023_e_() {
	}

	public void func_231164_f_() {
	}

	public static boolean func_231172_r_() {
		// On macOS Minecraft tests other key codes for this; this stub tests the same two on every
		// system.
		return InputMappings.func_216506_a(0, 341) || InputMappings.func_216506_a(0, 345);
	}

	public static boolean func_231173_s_() {
		return InputMappings.func_216506_a(0, 340) || InputMappings.func_216506_a(0, 344);
	}

	public static boolean func_231174_t_() {
		return InputMappings.func_216506_a(0, 342) || InputMappings.func_216506_a(0, 346);
	}
}
