package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.AnimaRestoredEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Client-only holder for the restored Anima's renderer registration, glow layer, model and box
 * helpers. Its nested types are separate from the same-named ones in AnimaRenderer, so edits to
 * one class do not reach the other.
 */
@OnlyIn(Dist.CLIENT)
public class AnimaRestoredRenderer {
	/**
	 * registerModels is an instance method, so this handler must be registered on the event bus as
	 * an instance.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Renderer factory with a glowing overlay layer
			RenderingRegistry.registerEntityRenderingHandler(AnimaRestoredEntity.entity, renderManager -> {
				// Shadow radius 0.5. The initializer block runs after the MobRenderer constructor,
				// so the glow layer is attached to a renderer that already holds its ModelAnima.
				return new MobRenderer(renderManager, new ModelAnima(), (float) 0.5F) {
					{
						this.func_177094_a(new GlowingLayer(this));
					}

					/**
					 * Returns the location of an entity's texture.
					 */
					public ResourceLocation func_110775_a(Entity entity) {
						// This is the only texture that differs from AnimaRenderer. A fresh
						// ResourceLocation is made per call.
						return new ResourceLocation("assaultlilymod:textures/entities/anima_restored.png");
					}
				};
			});
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}
	      public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
	    	  // Reuses anima_glow.png from the other renderer, so changing that file alters the
	    	  // glow of both entities.
	    	  IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("assaultlilymod:textures/entities/anima_glow.png")));
	          // The constant light and overlay stand in for packedLightIn and the entity's
	          // overlay, so the glow ignores world lighting. The white, fully opaque multipliers
	          // leave the texture unchanged.
	          this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	       }
	}

	public static class ModelAnima extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer leftarm;
		private final ModelRenderer rightarm;
		private final ModelRenderer leftfrontleg;
		private final ModelRenderer backleg;
		private final ModelRenderer rightfrontleg;

		public ModelAnima() {
			// These match the furthest UV reach of the boxes below. U 96 plus 2*(4+4)=16 for the
			// 4x12x4 box gives 112. V 21 plus 8+18=26 for the 20x18x8 body gives 47. Raise both
			// values if a box grows past them.
			field_78090_t = 112;
			field_78089_u = 47;
			this.body = new ModelRenderer(this);
			this.body.func_78793_a(0.0F, 8.0F, 0.0F);
			addBoxHelper(this.body, 0, 21, -10.0F, -8.0F, -4.0F, 20, 18, 8, 0.0F, false);
			addBoxHelper(this.body, 0, 0, 7.0F, -12.0F, -8.0F, 4, 17, 4, 0.0F, false);
			addBoxHelper(this.body, 16, 0, 7.0F, -20.0F, -4.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(this.body, 32, 0, 1.0F, -12.0F, -8.0F, 4, 17, 4, 0.0F, false);
			addBoxHelper(this.body, 48, 0, 1.0F, -22.0F, -4.0F, 4, 14, 4, 0.0F, false);
			addBoxHelper(this.body, 64, 0, -5.0F, -12.0F, -8.0F, 4, 17, 4, 0.0F, false);
			addBoxHelper(this.body, 80, 0, -11.0F, -12.0F, -8.0F, 4, 17, 4, 0.0F, false);
			addBoxHelper(this.body, 96, 0, -11.0F, -20.0F, -4.0F, 4, 12, 4, 0.0F, false);
			// All boxes at U 84 share overlapping texture pixels.
			addBoxHelper(this.body, 84, 0, 1.0F, 6.0F, -8.0F, 4, 6, 4, 0.0F, false);
			addBoxHelper(this.body, 84, 0, -5.0F, 6.0F, -8.0F, 4, 6, 4, 0.0F, false);
			addBoxHelper(this.body, 84, 0, 7.0F, -12.0F, 4.0F, 4, 17, 4, 0.0F, false);
			addBoxHelper(this.body, 84, 0, 1.0F, -12.0F, 4.0F, 4, 17, 4, 0.0F, false);
			addBoxHelper(this.body, 84, 7, 1.0F, -18.0F, 0.0F, 4, 10, 4, 0.0F, false);
			addBoxHelper(this.body, 84, 0, -5.0F, -12.0F, 4.0F, 4, 17, 4, 0.0F, false);
			addBoxHelper(this.body, 84, 5, -5.0F, -20.0F, 0.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(this.body, 84, 0, -11.0F, -12.0F, 4.0F, 4, 17, 4, 0.0F, false);

			this.leftarm = new ModelRenderer(this);
			this.leftarm.func_78793_a(0.0F, 8.0F, 0.0F);
			// The animation method overwrites this z angle each call, so -0.2618 holds only until
			// it first runs.
			setRotationAngle(this.leftarm, 0.0F, 0.0F, -0.2618F);
			addBoxHelper(this.leftarm, 56, 35, 6.0F, -3.0F, -3.0F, 8, 6, 6, 0.0F, false);
			addBoxHelper(this.leftarm, 56, 19, 14.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(this.leftarm, 56, 19, 17.0F, -7.0F, -2.0F, 8, 3, 4, 0.0F, false);
			addBoxHelper(this.leftarm, 56, 19, 17.0F, -2.0F, 4.0F, 8, 4, 3, 0.0F, false);
			addBoxHelper(this.leftarm, 56, 19, 17.0F, 4.0F, -2.0F, 8, 3, 4, 0.0F, false);

			this.rightarm = new ModelRenderer(this);
			this.rightarm.func_78793_a(0.0F, 8.0F, 0.0F);
			// A yaw near π mirrors the left arm's boxes onto the other side, so the two arms' box
			// lists must stay identical.
			setRotationAngle(this.rightarm, 0.0F, 3.1416F, 0.2618F);
			addBoxHelper(this.rightarm, 56, 35, 6.0F, -3.0F, -3.0F, 8, 6, 6, 0.0F, false);
			addBoxHelper(this.rightarm, 56, 19, 14.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(this.rightarm, 56, 19, 17.0F, -7.0F, -2.0F, 8, 3, 4, 0.0F, false);
			addBoxHelper(this.rightarm, 56, 19, 17.0F, -2.0F, 4.0F, 8, 4, 3, 0.0F, false);
			addBoxHelper(this.rightarm, 56, 19, 17.0F, 4.0F, -2.0F, 8, 3, 4, 0.0F, false);

			this.leftfrontleg = new ModelRenderer(this);
			this.leftfrontleg.func_78793_a(0.0F, 16.0F, 0.0F);
			addBoxHelper(this.leftfrontleg, 88, 22, 10.0F, -2.0F, -6.0F, 4, 4, 6, 0.0F, false);
			addBoxHelper(this.leftfrontleg, 88, 32, 10.0F, -3.0F, -10.0F, 4, 11, 4, 0.0F, false);

			this.backleg = new ModelRenderer(this);
			// Yaw π negates x and z, then the pivot is added. For example, x -14..-10 becomes
			// -2..2 and z -10..-6 becomes 10..14.
			this.backleg.func_78793_a(-12.0F, 16.0F, 4.0F);
			setRotationAngle(this.backleg, 0.0F, 3.1416F, 0.0F);
			addBoxHelper(this.backleg, 88, 22, -14.0F, -2.1F, -6.0F, 4, 4, 6, 0.0F, false);
			addBoxHelper(this.backleg, 88, 32, -14.0F, -3.0F, -10.0F, 4, 11, 4, 0.0F, false);

			this.rightfrontleg = new ModelRenderer(this);
			this.rightfrontleg.func_78793_a(0.0F, 16.0F, 0.0F);
			addBoxHelper(this.rightfrontleg, 88, 22, -14.0F, -2.0F, -6.0F, 4, 4, 6, 0.0F, false);
			addBoxHelper(this.rightfrontleg, 88, 32, -14.0F, -3.0F, -10.0F, 4, 11, 4, 0.0F, false);
		}

		/**
		 * Shared by the main and glow passes. A part left out here is never drawn.
		 */
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftfrontleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightfrontleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		
		/**
		 * The front legs move together, opposite the back leg. The arms swing at rate 0.6662, and
		 * the right arm is offset by π. For example, at limbSwing 0 and amount 1, the front legs
		 * are -1, the back leg +1, the left arm +1 and the right arm -1. With amount 0 all five
		 * angles become 0, clearing the constructor's arm tilts.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Swing legs and arms while walking
			this.leftfrontleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F* limbSwingAmount;
			this.rightarm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.backleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftarm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rightfrontleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F* limbSwingAmount;
		}
	}
	
	/**
	 * Helper to add a box
	 * 
	 * @param renderer The model renderer
	 * @param texU     The U texture coordinate
	 * @param texV     The V texture coordinate
	 * @param x        The offset in the X axis
	 * @param y        The offset in the Y axis
	 * @param z        The offset in the Z axis
	 * @param dx       The size in the X axis
	 * @param dy       The size in the Y axis
	 * @param dz       The size in the Z axis
	 * @param delta    The amount to grow the box by
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(final ModelRenderer renderer, final int texU, final int texV, final float x,
			final float y, final float z, final int dx, final int dy, final int dz, final float delta) {
		// Passes on whatever mirror flag an earlier call left on the renderer.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Helper to add a box
	 * 
	 * @param renderer The model renderer
	 * @param texU     The U texture coordinate
	 * @param texV     The V texture coordinate
	 * @param x        The offset in the X axis
	 * @param y        The offset in the Y axis
	 * @param z        The offset in the Z axis
	 * @param dx       The size in the X axis
	 * @param dy       The size in the Y axis
	 * @param dz       The size in the Z axis
	 * @param delta    The amount to grow the box by
	 * @param mirror   Whether the box should be mirrored
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(final ModelRenderer renderer, final int texU, final int texV, final float x,
			final float y, final float z, final int dx, final int dy, final int dz, final float delta,
			final boolean mirror) {
		// The flag persists on the renderer after this call and is inherited by later calls to the
		// shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
