/*
 * Builds a blocky model by hand and registers a MobRenderer that draws the entity type in
 * HuskShieldEntity.entity with it and one fixed texture. On the model-registry event the handler
 * hands over a factory, and each renderer it makes gets a new ModelHuskShield. Its constructor
 * lays out three parts once through addBoxHelper and setRotationAngle and passes the two rotated
 * parts to body. The pose hook is empty, so the parts never move from that layout.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.HuskShieldEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class HuskShieldRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(HuskShieldEntity.entity, renderManager -> {
				// 0.5f is the shadow radius given to MobRenderer.
				return new MobRenderer(renderManager, new HuskShieldRenderer.ModelHuskShield(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("assaultlilymod:textures/entities/husk_shield.png");
					}
				};
			});
		}
	}

	public static class ModelHuskShield extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer bodyd_r1;
		private final ModelRenderer muzzle_r1;

		public ModelHuskShield() {
			field_78090_t = 90;
			field_78089_u = 38;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// These twelve boxes, each 2 deep at z -2 to 0, form two halves mirrored across x = 0:
			// this first one spans x 4 to 16 and its partner starting at -16 with width 12 spans
			// -16 to -4. The 4-high rows stack from y -30 to -14 and from -8 to 0, leaving a gap
			// between -14 and -8, and all share texture offset 54, 0.
			addBoxHelper(body, 54, 0, 4.0F, -30.0F, -2.0F, 12, 4, 2, 0.0F, false);
			addBoxHelper(body, 54, 0, 8.0F, -26.0F, -2.0F, 8, 4, 2, 0.0F, false);
			addBoxHelper(body, 54, 0, 6.0F, -22.0F, -2.0F, 10, 4, 2, 0.0F, false);
			addBoxHelper(body, 54, 0, 10.0F, -18.0F, -2.0F, 6, 4, 2, 0.0F, false);
			addBoxHelper(body, 54, 0, 6.0F, -8.0F, -2.0F, 6, 4, 2, 0.0F, false);
			addBoxHelper(body, 54, 0, 4.0F, -4.0F, -2.0F, 4, 4, 2, 0.0F, false);
			addBoxHelper(body, 54, 0, -16.0F, -30.0F, -2.0F, 12, 4, 2, 0.0F, false);
			addBoxHelper(body, 54, 0, -16.0F, -26.0F, -2.0F, 8, 4, 2, 0.0F, false);
			addBoxHelper(body, 54, 0, -16.0F, -22.0F, -2.0F, 10, 4, 2, 0.0F, false);
			addBoxHelper(body, 54, 0, -16.0F, -18.0F, -2.0F, 6, 4, 2, 0.0F, false);
			addBoxHelper(body, 54, 0, -12.0F, -8.0F, -2.0F, 6, 4, 2, 0.0F, false);
			addBoxHelper(body, 54, 0, -8.0F, -4.0F, -2.0F, 4, 4, 2, 0.0F, false);

			// The boxes below use this part's own frame, turned by 1.5708F about z; that value is
			// pi/2 rounded, a quarter turn in radians.
			bodyd_r1 = new ModelRenderer(this);
			bodyd_r1.func_78793_a(-62.0F, -39.0F, 12.0F);
			body.func_78792_a(bodyd_r1);
			setRotationAngle(bodyd_r1, 0.0F, 0.0F, 1.5708F);
			addBoxHelper(bodyd_r1, 60, 8, 35.0F, -70.0F, -12.0F, 4, 16, 6, 0.0F, false);
			addBoxHelper(bodyd_r1, 60, 8, 31.0F, -74.0F, -12.0F, 4, 24, 6, 0.0F, false);
			addBoxHelper(bodyd_r1, 0, 0, 7.0F, -78.0F, -12.0F, 24, 32, 6, 0.0F, false);

			// muzzle_r1 is turned the other way, -pi/2 about x, and holds a single 4 by 8 by 4
			// box.
			muzzle_r1 = new ModelRenderer(this);
			muzzle_r1.func_78793_a(-15.0F, -6.0F, -68.0F);
			body.func_78792_a(muzzle_r1);
			setRotationAngle(muzzle_r1, -1.5708F, 0.0F, 0.0F);
			addBoxHelper(muzzle_r1, 74, 2, 13.0F, -68.0F, -20.0F, 4, 8, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red,
			float green, float blue, float alpha) {
			// Only body gets the draw call; the other two parts appear only through being passed
			// to body in the constructor.
			body.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angles straight into the part's fields, replacing whatever was there.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so nothing in the model reacts to movement, age or head turning.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {
		}
	}

	// Adds a box using the renderer's current mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
		int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Sets the renderer's mirror flag before adding the box and leaves it set afterwards, so the
	 * last value passed stays on the renderer.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
		int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
