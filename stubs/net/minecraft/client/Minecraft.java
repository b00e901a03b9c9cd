// Stand-in for Minecraft's client: the local player, its world and the screen shown, the entity renderers and the
// connection (no window, no rendering).
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public Screen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	private final TextureManager textureManager = new TextureManager();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** Shows a screen (null: none), closing the one shown before; a screen is laid out for a 427 x 240 window. */
	public void func_147108_a(Screen screen) {
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}

	private EntityRendererManager renderManager;
	private final ClientPlayNetHandler connection = new ClientPlayNetHandler();

	/** The renderer manager, made with the registered renderer factories when the client first needs it. */
	public EntityRendererManager func_175598_ae() {
		if (renderManager == null) {
			renderManager = new EntityRendererManager();
			RenderingRegistry.loadEntityRenderers(renderManager);
		}
		return renderManager;
	}

	public ClientPlayNetHandler func_147114_u() {
		return connection;
	}

	private final net.minecraft.client.renderer.ItemRenderer itemRenderer = new net.minecraft.client.renderer.ItemRenderer();

	public net.minecraft.client.renderer.ItemRenderer func_175599_af() {
		return itemRenderer;
	}
}
