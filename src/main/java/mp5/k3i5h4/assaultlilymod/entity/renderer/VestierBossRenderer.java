/*
 * Client-only rendering for the boss entity: the nested handler binds a mob renderer that draws
 * the box model with the base texture and then draws it again through a glow layer with a second
 * texture at a fixed light value. The model builds its whole part tree once in its constructor.
 * func_225597_a_ then sets the swing angles of bleg, rhand and lhand from limb motion, and
 * func_225598_a_ draws the root parts. Every box goes through addBoxHelper, which sets the part's
 * mirror flag before adding the box.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.VestierBossEntity;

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
public class VestierBossRenderer {
	/**
	 * Extra render pass that redraws the renderer's current model over the base pass, so it shows
	 * whatever pose the model already holds. It reads none of the entity, limb or head arguments.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}
		
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The glow texture's location is built on every call; its pixels are mapped onto the
			// same box layout as the base texture.
			IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("assaultlilymod:textures/entities/vestier_boss_glow.png")));
			// rendered at full brightness regardless of the packed light
			func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
		
	}
	
	/**
	 * Its method is an instance method, so the event bus needs an instance of this class
	 * registered, not the class itself.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent @OnlyIn(Dist .CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that runs when the render manager builds its renderers. Each
			// call makes a new model, and the third argument to MobRenderer is the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(VestierBossEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelVestierBoss(), 1) {
				{
					// The instance initializer runs after the MobRenderer constructor, so the
					// layer receives a fully built renderer and reaches its model through it.
					this.func_177094_a(new GlowingLayer<>(this));
				}
				
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Base texture; the layer's glow texture is drawn over it.
					return new ResourceLocation("assaultlilymod:textures/entities/vestier_boss.png");
				}
			});
		}
	}
    
	/**
	 * Hand-built box model whose only movement is the limb swing set in func_225597_a_.
	 */
	public static class ModelVestierBoss extends EntityModel<Entity> {
	
		/**
		 * Only head, body, lhand, rhand, bleg and tail are drawn directly. Every other part is
		 * attached beneath one of these with func_78792_a and so goes wherever its parent goes.
		 */
		private final ModelRenderer head;
		private final ModelRenderer hornr_r1;
		private final ModelRenderer body;
		private final ModelRenderer manedr_r1;
		private final ModelRenderer manedl_r1;
		private final ModelRenderer maneur_r1;
		private final ModelRenderer manec_r1;
		private final ModelRenderer lhand;
		private final ModelRenderer rhand;
		private final ModelRenderer bleg;
		private final ModelRenderer maneu_r1;
		private final ModelRenderer tail;
		private final ModelRenderer tail1;
		private final ModelRenderer tail5_r1;
		private final ModelRenderer tail4_r1;
		private final ModelRenderer tail3_r1;
		private final ModelRenderer tail2_r1;
		private final ModelRenderer tail1_r1;
		private final ModelRenderer tail2;
		private final ModelRenderer tail5_r2;
		private final ModelRenderer tail4_r2;
		private final ModelRenderer tail3_r2;
		private final ModelRenderer tail2_r2;
		private final ModelRenderer tail1_r2;
		private final ModelRenderer tail3;
		private final ModelRenderer tail5_r3;
		private final ModelRenderer tail4_r3;
		private final ModelRenderer tail3_r3;
		private final ModelRenderer tail2_r3;
		private final ModelRenderer tail1_r3;
		private final ModelRenderer tail4;
		private final ModelRenderer tail5_r4;
		private final ModelRenderer tail4_r4;
		private final ModelRenderer tail3_r4;
		private final ModelRenderer tail2_r4;
		private final ModelRenderer tail1_r4;
	
		public ModelVestierBoss() {
			// Both are assigned before any part is created from this model, so the parts built
			// afterwards see these values. The texture offsets below, such as 160,44 on every tail
			// segment, refer to this 240 by 92 space.
			field_78090_t = 240;
			field_78089_u = 92;
	
			// Box coordinates are relative to the part's pivot. With the pivot at y 8, the first
			// head box spans y from -20 to -8 in model space.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 8.0F, 0.0F);
			addBoxHelper(head, 0, 0, -8.0F, -28.0F, -44.0F, 16, 12, 20, 0.0F, false);
			addBoxHelper(head, 0, 32, -8.0F, -32.0F, -40.0F, 16, 4, 16, 0.0F, false);
			addBoxHelper(head, 12, 0, 6.0F, -16.0F, -44.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(head, 12, 0, -8.0F, -16.0F, -44.0F, 2, 4, 2, 0.0F, false);
	
			// Holds both horn boxes under one pivot at x -9: the boxes sit at x -7..-5 and 5..7,
			// which mirror each other about x 0. The 0.7854 (about π/4) tilt is applied to both.
			hornr_r1 = new ModelRenderer(this);
			hornr_r1.func_78793_a(-9.0F, -34.0F, -32.0F);
			head.func_78792_a(hornr_r1);
			setRotationAngle(hornr_r1, 0.7854F, 0.0F, 0.0F);
			addBoxHelper(hornr_r1, 0, 0, 2.0F, -12.0F, -4.0F, 2, 16, 4, 0.0F, false);
			addBoxHelper(hornr_r1, 0, 0, 14.0F, -12.0F, -4.0F, 2, 16, 4, 0.0F, false);
	
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 8.0F, 0.0F);
			addBoxHelper(body, 72, 0, -12.0F, -36.0F, -16.0F, 24, 32, 20, 0.0F, false);
			addBoxHelper(body, 128, 52, -6.0F, -32.0F, 4.0F, 12, 12, 16, 0.0F, false);
			addBoxHelper(body, 160, 0, -10.0F, -20.0F, 4.0F, 20, 24, 20, 0.0F, false);
			addBoxHelper(body, 48, 52, -10.0F, -12.0F, 24.0F, 20, 16, 20, 0.0F, false);
	
			manedr_r1 = new ModelRenderer(this);
			manedr_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(manedr_r1);
			// This part and manedl_r1 turn by +0.7854 and -0.7854 about z, and their boxes span x
			// -24..-20 and 20..24, so the pair is symmetric.
			setRotationAngle(manedr_r1, 0.0F, 0.0F, 0.7854F);
			addBoxHelper(manedr_r1, 0, 52, -24.0F, -8.0F, -24.0F, 4, 32, 8, 0.0F, false);
	
			manedl_r1 = new ModelRenderer(this);
			manedl_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(manedl_r1);
			setRotationAngle(manedl_r1, 0.0F, 0.0F, -0.7854F);
			addBoxHelper(manedl_r1, 0, 52, 20.0F, -8.0F, -24.0F, 4, 32, 8, 0.0F, false);
	
			maneur_r1 = new ModelRenderer(this);
			// The fractional pivot places this part relative to body. Its -1.0472 (about π/3) tilt
			// about x leans both boxes together.
			maneur_r1.func_78793_a(0.0F, 2.7846F, -36.2487F);
			body.func_78792_a(maneur_r1);
			setRotationAngle(maneur_r1, -1.0472F, 0.0F, 0.0F);
			addBoxHelper(maneur_r1, 0, 52, -16.0F, -48.0F, -24.0F, 4, 20, 8, 0.0F, false);
			addBoxHelper(maneur_r1, 0, 52, 12.0F, -48.0F, -24.0F, 4, 20, 8, 0.0F, false);
	
			manec_r1 = new ModelRenderer(this);
			manec_r1.func_78793_a(-28.0F, -28.0F, 0.0F);
			body.func_78792_a(manec_r1);
			// A quarter turn (1.5708, about π/2) about z lays this box on its side.
			setRotationAngle(manec_r1, 0.0F, 0.0F, 1.5708F);
			addBoxHelper(manec_r1, 0, 52, -4.0F, -40.0F, -24.0F, 16, 24, 8, 0.0F, false);
	
			lhand = new ModelRenderer(this);
			// lhand and rhand pivots differ by 1 in y, and rhand's boxes are shifted by -1 to
			// match. Arm tops come out at -4 + -4 = -8 and -3 + -5 = -8, and claws at -4 + 26 = 22
			// and -3 + 25 = 22, so both hands line up.
			lhand.func_78793_a(16.0F, -4.0F, -8.0F);
			addBoxHelper(lhand, 0, 52, -4.0F, -4.0F, -4.0F, 8, 32, 8, 0.0F, false);
			addBoxHelper(lhand, 0, 52, 1.0F, 26.0F, -10.0F, 3, 2, 6, 0.0F, false);
			addBoxHelper(lhand, 0, 52, -4.0F, 26.0F, -10.0F, 3, 2, 6, 0.0F, false);
	
			rhand = new ModelRenderer(this);
			rhand.func_78793_a(-16.0F, -3.0F, -8.0F);
			addBoxHelper(rhand, 0, 52, -4.0F, -5.0F, -4.0F, 8, 32, 8, 0.0F, false);
			addBoxHelper(rhand, 0, 52, 1.0F, 25.0F, -10.0F, 3, 2, 6, 0.0F, false);
			addBoxHelper(rhand, 0, 52, -4.0F, 25.0F, -10.0F, 3, 2, 6, 0.0F, false);
	
			bleg = new ModelRenderer(this);
			// Rear limb pivot, 48 units back along z. Its swing in func_225597_a_ turns every box
			// of this part and the attached maneu_r1 together.
			bleg.func_78793_a(0.0F, 10.0F, 48.0F);
			addBoxHelper(bleg, 0, 52, -2.0F, -6.0F, -6.0F, 4, 8, 2, 0.0F, false);
			addBoxHelper(bleg, 0, 52, -4.0F, -2.0F, -4.0F, 8, 16, 8, 0.0F, false);
			addBoxHelper(bleg, 0, 52, 1.0F, 12.0F, -10.0F, 3, 2, 6, 0.0F, false);
			addBoxHelper(bleg, 0, 52, -4.0F, 12.0F, -10.0F, 3, 2, 6, 0.0F, false);
	
			maneu_r1 = new ModelRenderer(this);
			maneu_r1.func_78793_a(-16.0F, -2.0F, 8.0F);
			bleg.func_78792_a(maneu_r1);
			setRotationAngle(maneu_r1, -1.5708F, 0.0F, 0.0F);
			addBoxHelper(maneu_r1, 0, 52, 14.0F, -4.0F, -4.0F, 4, 16, 4, 0.0F, false);
	
			// Tail root with four branches, pivoted at x 4.5, 1.5, -1.5 and -4.5, 3 apart inside
			// the root box's -5.5..5.5 width.
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -4.0F, 44.0F);
			addBoxHelper(tail, 160, 44, -5.5F, -2.0F, -2.0F, 11, 4, 4, 0.0F, false);
	
			// Each branch holds five segments whose tilt grows by 0.2618 (about π/12) per segment,
			// which curls the strand. In tail1 and tail4 the tilts run from -0.7854 to -1.8326; in
			// tail2 and tail3 they run from -0.2618 to -1.309.
			tail1 = new ModelRenderer(this);
			tail1.func_78793_a(4.5F, -2.0F, 4.8284F);
			tail.func_78792_a(tail1);
	
			tail5_r1 = new ModelRenderer(this);
			tail5_r1.func_78793_a(0.0F, 10.742F, 18.6057F);
			tail1.func_78792_a(tail5_r1);
			setRotationAngle(tail5_r1, -1.8326F, 0.0F, 0.0F);
			addBoxHelper(tail5_r1, 160, 44, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail4_r1 = new ModelRenderer(this);
			tail4_r1.func_78793_a(0.0F, 6.2925F, 15.1915F);
			tail1.func_78792_a(tail4_r1);
			setRotationAngle(tail4_r1, -1.5708F, 0.0F, 0.0F);
			addBoxHelper(tail4_r1, 160, 44, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail3_r1 = new ModelRenderer(this);
			tail3_r1.func_78793_a(0.0F, 2.8783F, 10.742F);
			tail1.func_78792_a(tail3_r1);
			setRotationAngle(tail3_r1, -1.309F, 0.0F, 0.0F);
			addBoxHelper(tail3_r1, 160, 44, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail2_r1 = new ModelRenderer(this);
			tail2_r1.func_78793_a(0.0F, 0.7321F, 5.5605F);
			tail1.func_78792_a(tail2_r1);
			setRotationAngle(tail2_r1, -1.0472F, 0.0F, 0.0F);
			addBoxHelper(tail2_r1, 160, 44, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail1_r1 = new ModelRenderer(this);
			tail1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			tail1.func_78792_a(tail1_r1);
			setRotationAngle(tail1_r1, -0.7854F, 0.0F, 0.0F);
			addBoxHelper(tail1_r1, 160, 44, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(1.5F, -2.0F, 4.8284F);
			tail.func_78792_a(tail2);
	
			tail5_r2 = new ModelRenderer(this);
			tail5_r2.func_78793_a(0.0F, -1.4142F, 21.1051F);
			tail2.func_78792_a(tail5_r2);
			setRotationAngle(tail5_r2, -1.309F, 0.0F, 0.0F);
			addBoxHelper(tail5_r2, 160, 44, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail4_r2 = new ModelRenderer(this);
			tail4_r2.func_78793_a(0.0F, -3.5605F, 15.9236F);
			tail2.func_78792_a(tail4_r2);
			setRotationAngle(tail4_r2, -1.0472F, 0.0F, 0.0F);
			addBoxHelper(tail4_r2, 160, 44, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail3_r2 = new ModelRenderer(this);
			tail3_r2.func_78793_a(0.0F, -4.2925F, 10.3631F);
			tail2.func_78792_a(tail3_r2);
			setRotationAngle(tail3_r2, -0.7854F, 0.0F, 0.0F);
			addBoxHelper(tail3_r2, 160, 44, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail2_r2 = new ModelRenderer(this);
			tail2_r2.func_78793_a(0.0F, -4.0605F, 3.9366F);
			tail2.func_78792_a(tail2_r2);
			setRotationAngle(tail2_r2, -0.5236F, 0.0F, 0.0F);
			// This segment's box starts at z -1, not -2 like most other segments.
			addBoxHelper(tail2_r2, 160, 44, -1.0F, -2.0F, -1.0F, 2, 4, 4, 0.0F, false);
	
			tail1_r2 = new ModelRenderer(this);
			tail1_r2.func_78793_a(2.0F, -1.4142F, -0.3789F);
			tail2.func_78792_a(tail1_r2);
			setRotationAngle(tail1_r2, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(tail1_r2, 160, 44, -3.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail3 = new ModelRenderer(this);
			tail3.func_78793_a(-1.5F, -2.0F, 4.8284F);
			tail.func_78792_a(tail3);
	
			tail5_r3 = new ModelRenderer(this);
			tail5_r3.func_78793_a(0.0F, -1.4142F, 21.1051F);
			tail3.func_78792_a(tail5_r3);
			setRotationAngle(tail5_r3, -1.309F, 0.0F, 0.0F);
			addBoxHelper(tail5_r3, 160, 44, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail4_r3 = new ModelRenderer(this);
			tail4_r3.func_78793_a(0.0F, -3.5605F, 15.9236F);
			tail3.func_78792_a(tail4_r3);
			setRotationAngle(tail4_r3, -1.0472F, 0.0F, 0.0F);
			addBoxHelper(tail4_r3, 160, 44, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail3_r3 = new ModelRenderer(this);
			tail3_r3.func_78793_a(0.0F, -4.2925F, 10.3631F);
			tail3.func_78792_a(tail3_r3);
			setRotationAngle(tail3_r3, -0.7854F, 0.0F, 0.0F);
			addBoxHelper(tail3_r3, 160, 44, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail2_r3 = new ModelRenderer(this);
			tail2_r3.func_78793_a(1.0F, -4.0605F, 3.9366F);
			tail3.func_78792_a(tail2_r3);
			setRotationAngle(tail2_r3, -0.5236F, 0.0F, 0.0F);
			addBoxHelper(tail2_r3, 160, 44, -2.0F, -2.0F, -1.0F, 2, 4, 4, 0.0F, false);
	
			tail1_r3 = new ModelRenderer(this);
			tail1_r3.func_78793_a(2.0F, -1.4142F, -0.3789F);
			tail3.func_78792_a(tail1_r3);
			setRotationAngle(tail1_r3, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(tail1_r3, 160, 44, -3.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail4 = new ModelRenderer(this);
			tail4.func_78793_a(-4.5F, -2.0F, 4.8284F);
			tail.func_78792_a(tail4);
	
			tail5_r4 = new ModelRenderer(this);
			tail5_r4.func_78793_a(0.0F, 10.742F, 18.6057F);
			tail4.func_78792_a(tail5_r4);
			setRotationAngle(tail5_r4, -1.8326F, 0.0F, 0.0F);
			addBoxHelper(tail5_r4, 160, 44, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail4_r4 = new ModelRenderer(this);
			tail4_r4.func_78793_a(0.0F, 6.2925F, 15.1915F);
			tail4.func_78792_a(tail4_r4);
			setRotationAngle(tail4_r4, -1.5708F, 0.0F, 0.0F);
			addBoxHelper(tail4_r4, 160, 44, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail3_r4 = new ModelRenderer(this);
			tail3_r4.func_78793_a(0.0F, 1.9124F, 10.4832F);
			tail4.func_78792_a(tail3_r4);
			setRotationAngle(tail3_r4, -1.309F, 0.0F, 0.0F);
			addBoxHelper(tail3_r4, 160, 44, -1.0F, -2.0F, -1.0F, 2, 4, 4, 0.0F, false);
	
			tail2_r4 = new ModelRenderer(this);
			tail2_r4.func_78793_a(0.0F, 0.7321F, 5.5605F);
			tail4.func_78792_a(tail2_r4);
			setRotationAngle(tail2_r4, -1.0472F, 0.0F, 0.0F);
			addBoxHelper(tail2_r4, 160, 44, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
	
			tail1_r4 = new ModelRenderer(this);
			tail1_r4.func_78793_a(0.0F, -0.7071F, -0.7071F);
			tail4.func_78792_a(tail1_r4);
			setRotationAngle(tail1_r4, -0.7854F, 0.0F, 0.0F);
			addBoxHelper(tail1_r4, 160, 44, -1.0F, -2.0F, -1.0F, 2, 4, 4, 0.0F, false);
		}
	
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			lhand.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			rhand.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			bleg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}
	
		/**
		 * Assigns the three angle fields outright, replacing earlier values. The tilts are set
		 * once in the constructor and are not animated afterwards.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// bleg uses rate 1 with a sign flip, while the hands use 0.6662, so the rear limb
			// keeps its own rhythm.
			bleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1.0F * limbSwingAmount;
	
			// Adding π puts rhand half a cycle out of step with lhand, so the two hands always
			// swing opposite ways by equal amounts.
			rhand.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			lhand.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the part before the box is added, so it applies to this box and
		// stays set for later boxes on the same part. Texture offsets move from the front to the
		// end of the argument list, and the box name is empty.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
