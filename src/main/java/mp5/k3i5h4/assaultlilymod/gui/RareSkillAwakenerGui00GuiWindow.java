/*
 * Client screen for the rare skill awakener container. It draws a 176 by 166 background texture
 * centred in the window, a title and two buttons. The constructor copies the world, the block
 * position and the player from the container so the button callbacks can use them. Each button
 * press both sends a ButtonPressedMessage to the server and runs
 * RareSkillAwakenerGui00Gui.handleButtonAction locally with the same id.
 */
package mp5.k3i5h4.assaultlilymod.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RareSkillAwakenerGui00GuiWindow extends ContainerScreen<RareSkillAwakenerGui00Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The same map object as RareSkillAwakenerGui00Gui.guistate, so both classes see one shared
	 * state.
	 */
	private static final HashMap guistate = RareSkillAwakenerGui00Gui.guistate;

	public RareSkillAwakenerGui00GuiWindow(RareSkillAwakenerGui00Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height. The centring in the background draw and the button offsets in
		// init depend on these values.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("assaultlilymod:textures/screens/rare_skill_awakener_gui_00.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: the dimmed backdrop is drawn first, then the container screen, then
		// the hovered-slot tooltip on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel. In a window 400 wide, left is (400 - 176) / 2 = 112.
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		int top = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Closes the screen and the container at once, and reports the key as handled instead
			// of passing it on.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Drawn in panel-local coordinates, so 40, 7 is measured from the panel's top left corner.
		this.field_230712_o_.func_238421_b_(ms, "Rare Skill Awakener", 40, 7, -13421773);
	}

	@Override
	public void func_231164_f_() {
		// Switches off the keyboard setting that init switches on, so it does not stay on after
		// this screen closes.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button positions are offsets from the panel's top left corner, so the buttons move with
		// the panel when the window is resized. This is button 0.
		this.func_230480_a_(new Button(this.field_147003_i + 61, this.field_147009_r + 56, 54, 20, new StringTextComponent("Awaken"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui00Gui.ButtonPressedMessage(0, x, y, z));
				RareSkillAwakenerGui00Gui.handleButtonAction(entity, 0, x, y, z);
			}
		}));
		// Button 1 is the narrow arrow at the right edge and uses the same send-then-run-locally
		// pattern.
		this.func_230480_a_(new Button(this.field_147003_i + 152, this.field_147009_r + 34, 13, 20, new StringTextComponent(">"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui00Gui.ButtonPressedMessage(1, x, y, z));
				RareSkillAwakenerGui00Gui.handleButtonAction(entity, 1, x, y, z);
			}
		}));
	}
}
