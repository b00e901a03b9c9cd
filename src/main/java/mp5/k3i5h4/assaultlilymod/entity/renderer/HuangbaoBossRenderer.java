/*
 * Client-only renderer setup for HuangbaoBossEntity. On the model registry event, it registers a
 * MobRenderer that borrows VestierBossRenderer's boss model and adds a HugeGlowingLayer with
 * huangbao_boss_glow.png. The renderer returns huangbao_boss.png as the base texture.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import mp5.k3i5h4.assaultlilymod.entity.HuangbaoBossEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class HuangbaoBossRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(HuangbaoBossEntity.entity, renderManager -> {
				// The 1f is the shadow size. The model comes from VestierBossRenderer rather than
				// being defined here.
				return new MobRenderer(renderManager, new VestierBossRenderer.ModelVestierBoss(), 1f) {
					{
						// Added in the instance initializer, so every renderer built by this
						// factory carries the glow layer.
						this.func_177094_a(new HugeGlowingLayer<>(this, new ResourceLocation("assaultlilymod:textures/entities/huangbao_boss_glow.png")));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("assaultlilymod:textures/entities/huangbao_boss.png");
					}
				};
			});
		}
	}
}
