/*
 * Client-only: on the model registry event, registers a SpriteRenderer for
 * HugeGunRestoredItem.arrow, built with the renderer that func_175599_af returns from the
 * Minecraft instance.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import mp5.k3i5h4.assaultlilymod.item.HugeGunRestoredItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class HugeGunRestoredRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The arrow field must already hold the entity type when this handler runs.
			RenderingRegistry.registerEntityRenderingHandler(HugeGunRestoredItem.arrow, renderManager -> {
				return new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
