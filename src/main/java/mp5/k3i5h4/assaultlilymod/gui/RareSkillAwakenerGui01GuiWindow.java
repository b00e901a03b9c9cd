/*
 * Shows a 240×240 client-side panel for choosing one of sixteen rare skills, each drawn as an icon
 * with a text label in a two-column grid, plus numbered buttons and a "<" button. World, position
 * and player come from the container when the screen is built. The panel size is fixed in the
 * constructor, and the init override builds the buttons relative to the panel's top-left corner.
 * Each button click sends a ButtonPressedMessage with its id and the stored position to the
 * server, then runs RareSkillAwakenerGui01Gui.handleButtonAction locally with the same arguments.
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
public class RareSkillAwakenerGui01GuiWindow extends ContainerScreen<RareSkillAwakenerGui01Gui.GuiContainerMod> {
	private World world;
	/**
	 * Position copied from the container; every button click passes these three values both in the
	 * network message and to the local handler.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same static map object held by RareSkillAwakenerGui01Gui, so anything stored
	 * through either name is seen by both.
	 */
	private static final HashMap guistate = RareSkillAwakenerGui01Gui.guistate;

	/**
	 * All state is read from the container once here; the screen never re-reads it, so later
	 * changes to the container fields are not reflected.
	 */
	public RareSkillAwakenerGui01GuiWindow(RareSkillAwakenerGui01Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 240 wide and 240 tall. These are set before init runs, because the panel's
		// left and top offsets used by every button and icon are derived from them.
		this.field_146999_f = 240;
		this.field_147000_g = 240;
	}

	/**
	 * A single 240×240 image covering the whole panel; the icons below are separate 16×16 images
	 * bound one after another.
	 */
	private static final ResourceLocation texture = new ResourceLocation("assaultlilymod:textures/screens/rare_skill_awakener_gui_01.png");

	/**
	 * The drawing order matters: the dimmed backdrop goes first so the panel covers it, the
	 * superclass then draws the panel, widgets and labels, and hover tooltips go last so they stay
	 * on top.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset to opaque white so textures draw untinted. Blending is switched on
		// for the transparent pixels in the images and switched off again at the end of this
		// method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// The panel is centred on the window. For example, with a width of 480 the left edge is
		// (480 - 240) / 2 = 120; an odd leftover rounds down through integer division.
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		int top = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The texture size passed equals the drawn region (240×240 from u,v 0,0), so the image is
		// drawn 1:1 with no scaling or tiling.
		this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		// The icons form two columns at panel x 47 and 137, in eight rows at y 35, 58, 80, 103,
		// 125, 148, 170 and 193. Each is drawn 16×16 from a 16×16 image, and the order here
		// matches the label order in the foreground method.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_regista_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 35, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_charisma_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 137, this.field_147009_r + 35, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_heliosphere_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 58, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_lunatic_trancer_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 137, this.field_147009_r + 58, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_phantasm_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 80, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_reason_of_the_world_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 137, this.field_147009_r + 80, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_hawkeye_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 103, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_phase_transcendence_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 137, this.field_147009_r + 103, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_zenon_paradoxa_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 125, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_heavenly_scale_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 137, this.field_147009_r + 125, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_circlet_breath_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 148, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_testament_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 137, this.field_147009_r + 148, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_shukuchi_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 170, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_brave_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 137, this.field_147009_r + 170, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_last_letter_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 193, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_ubersein_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 137, this.field_147009_r + 193, 0, 0, 16, 16, 16, 16);

		// Blending is turned off again so later rendering starts from the default state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// This closes the player's open screen and returns true, so Escape never reaches the
			// superclass key handling.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// All other keys keep the default container-screen behaviour.
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Foreground text is drawn in panel coordinates, so 74,13 is measured from the panel's
		// top-left corner rather than from the window. The title uses a different colour from the
		// skill labels.
		this.field_230712_o_.func_238421_b_(ms, "Select a Rare Skill", 74, 13, -13421773);
		// Each label starts at x 65 or 155, 2 pixels right of its 16-pixel-wide icon (47+16=63,
		// 137+16=153), on the same y as the icon row.
		this.field_230712_o_.func_238421_b_(ms, "Regista", 65, 35, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Charisma", 155, 35, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Helio-", 65, 58, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "sphere", 65, 67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Lunatic", 155, 58, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Trancer", 155, 67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Phantasm", 65, 80, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Reason of", 155, 80, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "the World", 155, 89, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Hawkeye", 65, 103, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Phase Tran-", 155, 103, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "scendence", 155, 112, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Zenon", 65, 125, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Paradoxa", 65, 134, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Heavenly", 155, 125, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Scale", 155, 134, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Circlet", 65, 148, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Breath", 65, 157, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Testament", 155, 148, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Shukuchi", 65, 170, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Brave", 155, 170, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Last", 65, 193, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Letter", 65, 202, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Ubersein", 155, 193, -12829636);

	}

	@Override
	public void func_231164_f_() {
		// Key-repeat is switched off here because init switches it on; the two calls are a pair
		// for the screen's lifetime.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// This runs on every open and again on every window resize. The superclass clears and
		// rebuilds the widgets, so every button is re-created here with offsets from the current
		// panel position.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button id 0, labelled "<", is 13×20 at panel 11,139, left of the numbered grid.
		this.func_230480_a_(new Button(this.field_147003_i + 11, this.field_147009_r + 139, 13, 20, new StringTextComponent("<"), e -> {
			{
				// The server is told about the click first, then the same id and position are
				// handled on this side, so each click runs the action on both sides.
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(0, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 0, x, y ,z);
			}
		}));
		// Buttons 1 to 16 go in row-major order. Odd ids sit in the left column at panel x 29 and
		// even ids in the right column at x 119. Each is 14 wide (29 to 43, 119 to 133), just left
		// of its icon at 47 or 137, and on the same row y as that icon.
		this.func_230480_a_(new Button(this.field_147003_i + 29, this.field_147009_r + 35, 14, 20, new StringTextComponent("1"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(1, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 1, x, y ,z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 119, this.field_147009_r + 35, 14, 20, new StringTextComponent("2"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(2, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 2, x, y ,z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 29, this.field_147009_r + 58, 14, 20, new StringTextComponent("3"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(3, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 3, x, y ,z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 119, this.field_147009_r + 58, 14, 20, new StringTextComponent("4"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(4, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 4, x, y ,z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 29, this.field_147009_r + 80, 14, 20, new StringTextComponent("5"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(5, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 5, x, y ,z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 119, this.field_147009_r + 80, 14, 20, new StringTextComponent("6"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(6, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 6, x, y ,z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 29, this.field_147009_r + 103, 14, 20, new StringTextComponent("7"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(7, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 7, x, y ,z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 119, this.field_147009_r + 103, 14, 20, new StringTextComponent("8"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(8, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 8, x, y ,z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 29, this.field_147009_r + 125, 14, 20, new StringTextComponent("9"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(9, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 9, x, y ,z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 119, this.field_147009_r + 125, 14, 20, new StringTextComponent("10"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(10, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 10, x, y ,z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 29, this.field_147009_r + 148, 14, 20, new StringTextComponent("11"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(11, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 11, x, y ,z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 119, this.field_147009_r + 148, 14, 20, new StringTextComponent("12"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(12, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 12, x, y ,z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 29, this.field_147009_r + 170, 14, 20, new StringTextComponent("13"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(13, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 13, x, y ,z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 119, this.field_147009_r + 170, 14, 20, new StringTextComponent("14"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(14, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 14, x, y ,z);
			}
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 29, this.field_147009_r + 193, 14, 20, new StringTextComponent("15"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(15, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 15, x, y ,z);
			}
		}));
		// Id 16 is the bottom-right cell (row y 193), paired with the last right-column icon and
		// label; adding a skill means a new id here, plus a matching icon and label.
		this.func_230480_a_(new Button(this.field_147003_i + 119, this.field_147009_r + 193, 14, 20, new StringTextComponent("16"), e -> {
			{
				AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(16, x, y, z));
				RareSkillAwakenerGui01Gui.handleButtonAction(entity, 16, x, y ,z);
			}
		}));
	}
}
