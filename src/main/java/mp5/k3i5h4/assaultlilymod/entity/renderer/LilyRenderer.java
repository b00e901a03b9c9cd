/*
 * Registers, for the entity type given to each handler, a biped renderer with a humanoid model,
 * shadow size 0.5 and an armour layer, and takes its texture from the path of the type's registry
 * name.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** The plain biped renderer of the lilies and joke creatures whose renderer the first commit does not hold, as
 * ItoShizuRenderer draws hers. */
@OnlyIn(Dist.CLIENT)
public class LilyRenderer {
	public static class ModelRegisterHandler {
		private final EntityType entity;

		public ModelRegisterHandler(EntityType entity) {
			this.entity = entity;
		}

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0F), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// A type registered as assaultlilymod:foo gives
						// assaultlilymod:textures/entities/foo.png; the registry name's namespace
						// is dropped, so the PNG is always looked up under this mod's assets.
						return new ResourceLocation("assaultlilymod:textures/entities/" + entity.func_200600_R().getRegistryName().func_110623_a() + ".png");
					}
				};
				// The two armour models are inflated by 0.5 and 1.0 over the 0F body model, so
				// worn armour is drawn outside the body.
				customRender
					.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
				return customRender;
			});
		}
	}
}
