/*
 * Registers a client-only renderer for EroAppleEntity and defines the box model it draws. When the
 * model-registry event fires, the handler binds the entity type to a MobRenderer that uses a new
 * ModelEroApple, a 0.5 shadow size and one fixed texture. The model builds its part tree once in
 * its constructor through the shared addBoxHelper methods. On each frame, the MobRenderer first
 * calls func_225597_a_ to swing the four limbs and then calls func_225598_a_ to draw the root
 * parts.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.EroAppleEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class EroAppleRenderer {
	/**
	 * Its method is not static, so the event bus calls it only if an instance of this class is
	 * registered.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(EroAppleEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelEroApple(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("assaultlilymod:textures/entities/ero_apple.png");
						}
					});
		}
	}

	public static class ModelEroApple extends EntityModel<Entity> {
		private final ModelRenderer head;

		private final ModelRenderer mouse_r1;
		private final ModelRenderer body;
		private final ModelRenderer leftarm;
		private final ModelRenderer rightarm;
		private final ModelRenderer leftleg;
		private final ModelRenderer rightleg;

		public ModelEroApple() {
			field_78090_t = 32;
			field_78089_u = 27;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 12.0F, 0.0F);


			// Box coordinates are offsets from the pivot, and y grows downward. This 8×8×8 cube
			// spans y 8 to 16, just above the body, whose box spans y 16 to 21 from its pivot at
			// 24.
			addBoxHelper(head, 0, 0, -4.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(head, 0, 0, -0.5F, -8.0F, -0.5F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 4, 0, 0.5F, -8.0F, 0.0F, 2, 1, 0, 0.0F, false);
			addBoxHelper(head, 24, 0, 0.75F, 1.5F, -4.5F, 1, 2, 1, 0.0F, false);

			// Because mouse_r1 is a child of head, it follows the head's transform and is drawn
			// only through head. Its -0.7854 rad (about -45°) X tilt stays fixed because
			// func_225597_a_ never sets it.
			mouse_r1 = new ModelRenderer(this);
			mouse_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(mouse_r1);
			setRotationAngle(mouse_r1, -0.7854F, 0.0F, 0.0F);
			addBoxHelper(mouse_r1, 0, 5, -1.5F, 3.0F, -1.85F, 3, 1, 1, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);


			addBoxHelper(body, 8, 16, -3.0F, -8.0F, -3.0F, 6, 5, 6, 0.0F, false);

			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(3.0F, 16.5F, 0.0F);


			// Pivot x 3 plus box x 0 to 2 puts this arm at x 3 to 5, outside the body's x -3 to 3;
			// the right arm mirrors it at -5 to -3.
			addBoxHelper(leftarm, 0, 16, 0.0F, -0.5F, -1.0F, 2, 4, 2, 0.0F, false);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(-3.0F, 16.5F, 0.0F);


			addBoxHelper(rightarm, 0, 16, -2.0F, -0.5F, -1.0F, 2, 4, 2, 0.0F, false);

			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(1.5F, 21.0F, 0.0F);


			addBoxHelper(leftleg, 0, 16, -0.5F, -1.0F, -1.0F, 2, 4, 2, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-1.5F, 21.0F, 0.0F);


			addBoxHelper(rightleg, 0, 16, -1.5F, -1.0F, -1.0F, 2, 4, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Recomputes only the four limbs' X rotations, in radians. The legs swing at the limbSwing
		 * rate in opposite phase, and the arms swing at 0.6662 times that rate with the right arm
		 * shifted by π. For example, limbSwing 0 and limbSwingAmount 1 give the right leg 1, the
		 * left leg -1, the right arm -1 and the left arm 1, while a limbSwingAmount of 0 leaves
		 * all four at 0.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added because the new box is built from it, and the
		// flag stays on the renderer for any later box.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
