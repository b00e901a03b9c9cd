/*
 * Client-side rendering for BusterTypevEntity. A Forge event handler registers a MobRenderer
 * factory that draws ModelBusterTypeV with the base texture and adds a GlowingLayer, which draws
 * the same model a second time with a glow texture. ModelBusterTypeV builds all of its box
 * geometry once, in its constructor, through addBoxHelper. Afterwards, func_225597_a_ rewrites
 * five limb angles on each call from its inputs f and f1.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.BusterTypevEntity;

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

@OnlyIn(Dist.CLIENT)
public class BusterTypevRenderer {
	public static class ModelRegisterHandler {
	/**
	 * registerModels is an instance method, so the event bus must be given a ModelRegisterHandler
	 * instance, not the class, for ModelRegistryEvent to reach it.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent evt) {
		RenderingRegistry.registerEntityRenderingHandler(BusterTypevEntity.entity, renderManager -> {
			// The renderer is an anonymous MobRenderer subclass so that its instance initializer
			// can attach the glow layer and so that func_110775_a can be overridden in place.
			return new MobRenderer(renderManager, new ModelBusterTypeV(), 0.5f) {
				{
					this.func_177094_a(new GlowingLayer<>(this));
				}
					
				public ResourceLocation func_110775_a(Entity entity) {
					// Returns the same texture for every entity and builds a new ResourceLocation
					// on each call.
					return new ResourceLocation("assaultlilymod:textures/entities/buster_typev.png");
				}
			};
		});
	}
	}
	
	public static class ModelBusterTypeV extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer bodyfr1_r1;
		private final ModelRenderer leftarm;
		private final ModelRenderer hand2_r1;
		private final ModelRenderer rightarm;
		private final ModelRenderer hand2_r2;
		private final ModelRenderer leftfrontleg;
		private final ModelRenderer backleg;
		private final ModelRenderer rightfrontleg;

		public ModelBusterTypeV() {
			field_78090_t = 110;
			field_78089_u = 49;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 8.0F, 0.0F);
			// Every box here uses the 11-argument addBoxHelper, so each call sets the part's
			// field_78809_i flag explicitly instead of inheriting it.
			addBoxHelper(body, 0, 26, -10.0F, -4.0F, -4.0F, 20, 14, 8, 0.0F, false);
			addBoxHelper(body, 34, 0, 7.5F, -15.0F, -8.0F, 3, 19, 3, 0.0F, false);
			addBoxHelper(body, 62, 0, -5.0F, -13.0F, -6.0F, 10, 14, 12, 0.0F, false);
			addBoxHelper(body, 34, 0, -10.5F, -15.0F, -8.0F, 3, 19, 3, 0.0F, false);
			addBoxHelper(body, 46, 0, -6.0F, 4.0F, -6.0F, 12, 8, 2, 0.0F, false);
			addBoxHelper(body, 46, 10, -3.0F, 12.0F, -6.0F, 6, 3, 2, 0.0F, false);

			bodyfr1_r1 = new ModelRenderer(this);
			bodyfr1_r1.func_78793_a(0.0F, 16.0F, 0.0F);
			body.func_78792_a(bodyfr1_r1);
			// -1.5708F is about -π/2, a quarter turn about y, applied to this child on top of
			// whatever transform body gets.
			setRotationAngle(bodyfr1_r1, 0.0F, -1.5708F, 0.0F);
			addBoxHelper(bodyfr1_r1, 0, 0, -5.0F, -32.0F, 7.0F, 13, 20, 4, 0.0F, false);
			addBoxHelper(bodyfr1_r1, 0, 0, -5.0F, -32.0F, -11.0F, 13, 20, 4, 0.0F, false);

			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(0.0F, 8.0F, 0.0F);
			// The 0.2618F tilt (about π/12, or 15 degrees) is stored in field_78808_h, which
			// func_225597_a_ overwrites, so it holds only until the first animation call.
			setRotationAngle(leftarm, 0.0F, 0.0F, -0.2618F);
			addBoxHelper(leftarm, 78, 26, 6.0F, -2.0F, -2.0F, 8, 4, 4, 0.0F, false);
			addBoxHelper(leftarm, 42, 22, 17.0F, -6.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(leftarm, 42, 22, 17.0F, -1.0F, 4.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(leftarm, 42, 22, 17.0F, 4.0F, -1.0F, 8, 2, 2, 0.0F, false);

			hand2_r1 = new ModelRenderer(this);
			hand2_r1.func_78793_a(0.0F, 16.0F, 0.0F);
			leftarm.func_78792_a(hand2_r1);
			setRotationAngle(hand2_r1, 0.0F, -1.5708F, 0.0F);
			addBoxHelper(hand2_r1, 56, 37, -3.0F, -19.0F, -17.0F, 6, 6, 3, 0.0F, false);
			addBoxHelper(hand2_r1, 56, 26, -4.0F, -20.0F, -20.0F, 8, 8, 3, 0.0F, false);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(0.0F, 8.0F, 0.0F);
			// Uses the same boxes as leftarm, turned 3.1416F (about π) about y so they face the
			// other way, with the tilt sign reversed.
			setRotationAngle(rightarm, 0.0F, 3.1416F, 0.2618F);
			addBoxHelper(rightarm, 78, 26, 6.0F, -2.0F, -2.0F, 8, 4, 4, 0.0F, false);
			addBoxHelper(rightarm, 42, 22, 17.0F, -6.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(rightarm, 42, 22, 17.0F, -1.0F, 4.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(rightarm, 42, 22, 17.0F, 4.0F, -1.0F, 8, 2, 2, 0.0F, false);

			hand2_r2 = new ModelRenderer(this);
			// The pivot is 18 rather than hand2_r1's 16, and the box y offsets below are 2 lower
			// (-21 vs -19), so the sums match: 18 - 21 = 16 - 19 = -3.
			hand2_r2.func_78793_a(0.0F, 18.0F, 0.0F);
			rightarm.func_78792_a(hand2_r2);
			setRotationAngle(hand2_r2, 0.0F, -1.5708F, 0.0F);
			addBoxHelper(hand2_r2, 56, 37, -3.0F, -21.0F, -17.0F, 6, 6, 3, 0.0F, false);
			addBoxHelper(hand2_r2, 56, 26, -4.0F, -22.0F, -20.0F, 8, 8, 3, 0.0F, false);

			leftfrontleg = new ModelRenderer(this);
			leftfrontleg.func_78793_a(0.0F, 16.0F, 0.0F);
			addBoxHelper(leftfrontleg, 74, 39, 10.0F, -2.0F, -6.0F, 4, 4, 6, 0.0F, false);
			addBoxHelper(leftfrontleg, 94, 34, 10.0F, -3.0F, -10.0F, 4, 11, 4, 0.0F, false);

			backleg = new ModelRenderer(this);
			backleg.func_78793_a(-12.0F, 16.0F, 1.0F);
			setRotationAngle(backleg, 0.0F, 3.1416F, 0.0F);
			addBoxHelper(backleg, 74, 39, -14.0F, -2.0F, -6.0F, 4, 4, 6, 0.0F, false);
			// The true flag stays on backleg's field_78809_i after this call, so any later
			// 10-argument addBoxHelper on this part would keep it.
			addBoxHelper(backleg, 94, 34, -14.0F, -3.0F, -10.0F, 4, 11, 4, 0.0F, true);

			rightfrontleg = new ModelRenderer(this);
			rightfrontleg.func_78793_a(0.0F, 16.0F, 0.0F);
			addBoxHelper(rightfrontleg, 74, 39, -14.0F, -2.0F, -6.0F, 4, 4, 6, 0.0F, false);
			addBoxHelper(rightfrontleg, 94, 34, -14.0F, -3.0F, -10.0F, 4, 11, 4, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only these six parts are drawn directly; bodyfr1_r1, hand2_r1 and hand2_r2 are
			// reached through the parents they were attached to with func_78792_a.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftfrontleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightfrontleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three angle fields at once, so an axis that should not turn must still be
		 * passed 0.0F.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * f sets the phase and f1 the amplitude of every swing, so with f1 = 0 all five angles are
		 * 0. At f = 0 and f1 = 1, leftfrontleg and backleg get -1 and rightfrontleg gets 1.
		 * leftarm gets cos(0) = 1 and rightarm gets cos(π) = -1, so the arms move opposite each
		 * other at 0.6662 times the legs' rate. body and its child are never changed here.
		 */
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			leftfrontleg.field_78795_f = (MathHelper.func_76134_b(f * 1.0f) * -1F) * f1;
			rightarm.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			backleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1F * f1;
			leftarm.field_78808_h = MathHelper.func_76134_b(f * 0.6662f) * f1;
			rightfrontleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1F * f1;
		}
	}
	
	/**
	 * The layer is generic, so it can wrap any entity renderer; it needs only func_215332_c() to
	 * supply the model it redraws.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> entityRendererIn) {
			super(entityRendererIn);
		}

		/**
		 * Ignores the entity and all animation arguments and redraws the whole model into the glow
		 * texture's buffer. Every colour and alpha argument is 1.0F, so the texture and the fixed
		 * light are the only differences from the base pass.
		 */
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
					RenderType.func_228652_i_(new ResourceLocation("assaultlilymod:textures/entities/buster_typev_glow.png")));
			// fixed full-bright light so the glow texture ignores world lighting
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_,
					1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
	
	/**
	 * Passes the part's current field_78809_i back to the full overload, so the flag carries over
	 * from the last explicit call on that part.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int u, int v, float x, float y, float z, int dx, int dy, int dz, float d) {
		addBoxHelper(model, u, v, x, y, z, dx, dy, dz, d, model.field_78809_i);
	}
	
	/**
	 * field_78809_i is set before func_217178_a so that the new box is built with it, and the flag
	 * stays set on the part afterwards.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int u, int v, float x, float y, float z, int dx, int dy, int dz, float d, boolean m) {
		model.field_78809_i = m;
		model.func_217178_a("", x, y, z, dx, dy, dz, d, u, v);
	}
}
