/*
 * Installs a humanoid renderer for HayamiKatsuraEntity.entity when the model registry event fires.
 * The renderer is a BipedRenderer with a fixed texture, plus an armor layer so worn armor is drawn
 * over the body.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import mp5.k3i5h4.assaultlilymod.entity.HayamiKatsuraEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class HayamiKatsuraRenderer {
	
	public static class ModelRegisterHandler {
		@SubscribeEvent @OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(
					HayamiKatsuraEntity.entity,
					(renderManager) -> {
						// The body model uses size delta 0, and the anonymous subclass returns one
						// texture file for every instance, building a new ResourceLocation on each
						// call.
						BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), (float)0.5) {
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("assaultlilymod:textures/entities/hayami_katsura.png");
							}
						};

						// The armor layer's two extra models are inflated by 0.5 and 1 so armor
						// pieces sit outside the body. It has to be added before the renderer is
						// returned, since the registry only keeps what the factory hands back.
						customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel((float)0.5), new BipedModel(1)));
						return customRender;
					}
			);
		}
	}
}
