/*
 * Client-only rendering for the restored Fuchs entity, with the same model, leg animation and glow
 * layer as the Fuchs renderer. A nested handler registers a factory when the model registry event
 * fires. The factory builds a mob renderer that applies the restored base texture and attaches a
 * layer. That layer draws the parent's model again with the same fuchs_glow texture the Fuchs
 * renderer uses. Each frame only the three legs are posed, and the glow pass reuses that pose
 * because it draws the same model instance. The static box helpers build the model in its
 * constructor.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.FuchsRestoredEntity;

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
public class FuchsRestoredRenderer {
	/**
	 * registerModels is not static, so an instance of this handler must be subscribed for the
	 * event to reach it.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs only when it is given a render manager, and it builds one renderer
			// per call; 0.5f is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(FuchsRestoredEntity.entity,
					renderManager -> {
						return new MobRenderer(renderManager, new ModelFuchs(), 0.5f) {
							{
								// This runs inside the anonymous renderer's construction, so the
								// layer's parent, and therefore the model it redraws, is this
								// renderer.
								this.func_177094_a(new GlowingLayer(this));
							}

							@Override
							public ResourceLocation func_110775_a(Entity entity) {
								// Every entity gets the restored base texture, built as a new
								// location on each call; only the glow texture is shared with the
								// Fuchs renderer.
								return new ResourceLocation("assaultlilymod:textures/entities/fuchs_restored.png");
							}
						};
					});
		}
	}
	
	/**
	 * Holds no geometry of its own and redraws whatever model its parent renderer owns, already
	 * posed for the current frame.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The light, entity and animation arguments are unused. In the draw below, 240 << 16 =
			// 15728640 puts 240 in the high 16 bits of the packed light and 0 in the low 16, and
			// the 1s apply no tint and full alpha.
			IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("assaultlilymod:textures/entities/fuchs_glow.png")));
			// render the glow texture at full brightness regardless of world light
			this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 240 << 16, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}
	
	/**
	 * backleg_r1 is attached to body as a child, so the render method draws six parts directly and
	 * the back-leg box follows body's transform.
	 */
	public static class ModelFuchs extends EntityModel<Entity> {
	    private final ModelRenderer head;
	    private final ModelRenderer body;
	    private final ModelRenderer backleg_r1;
	    private final ModelRenderer flLeg;
	    private final ModelRenderer frLeg;
	    private final ModelRenderer bLeg;
	    private final ModelRenderer tail;

	    public ModelFuchs() {
	        // The sheet is 84 by 32. The head box at (0,14) sized 8x8x10 needs 36 by 18 texels and
	        // reaches v=32 exactly. The body box at (56,0) sized 6x9x8 needs 28 across and reaches
	        // u=84 exactly, so enlarging either box would run off the sheet.
	        field_78090_t = 84;
	        field_78089_u = 32;

	        head = new ModelRenderer(this);
	        // Head, body and tail all pivot at (0,8,0) and are never rotated, so they stay fixed
	        // relative to each other.
	        head.func_78793_a(0.0F, 8.0F, 0.0F);
	        addBoxHelper(head, 0, 14, -4.0F, -3.0F, -18.0F, 8, 8, 10, 0.0F, false);
	        addBoxHelper(head, 32, 13, -4.0F, -2.0F, -8.0F, 8, 11, 8, 0.0F, false);
	        addBoxHelper(head, 29, 7, -4.0F, 2.0F, -21.0F, 8, 3, 3, 0.0F, false);
	        addBoxHelper(head, 0, 18, 2.0F, -7.0F, -17.0F, 1, 4, 2, 0.0F, false);
	        addBoxHelper(head, 0, 18, -3.0F, -7.0F, -17.0F, 1, 4, 2, 0.0F, false);

	        body = new ModelRenderer(this);
	        body.func_78793_a(0.0F, 8.0F, 0.0F);
	        addBoxHelper(body, 56, 0, -3.0F, -1.0F, 0.0F, 6, 9, 8, 0.0F, false);
	        addBoxHelper(body, 68, 21, -2.0F, 0.0F, 8.0F, 4, 7, 4, 0.0F, false);

	        backleg_r1 = new ModelRenderer(this);
	        // The offset (-6,0,7) is measured from body's pivot, because the part becomes body's
	        // child next.
	        backleg_r1.func_78793_a(-6.0F, 0.0F, 7.0F);
	        body.func_78792_a(backleg_r1);
	        // -1.5708 radians is roughly -90 degrees about Y. The angle is only read when drawing,
	        // so setting it before the box is added has no effect on the result.
	        setRotationAngle(backleg_r1, 0.0F, -1.5708F, 0.0F);
	        addBoxHelper(backleg_r1, 68, 28, 1.0F, 6.0F, -6.5F, 5, 2, 1, 0.0F, false);

	        flLeg = new ModelRenderer(this);
	        // The front legs share the pivot (0,15,-3), and their boxes sit at x 4 to 9 and -9 to
	        // -4, placed as opposite copies without the mirror flag.
	        flLeg.func_78793_a(0.0F, 15.0F, -3.0F);
	        addBoxHelper(flLeg, 16, 0, 4.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false);
	        addBoxHelper(flLeg, 0, 0, 6.0F, -2.0F, -2.0F, 2, 6, 4, 0.0F, false);
	        addBoxHelper(flLeg, 26, 14, 6.0F, 4.0F, -1.0F, 2, 5, 2, 0.0F, false);
	        addBoxHelper(flLeg, 28, 0, 8.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false);

	        frLeg = new ModelRenderer(this);
	        frLeg.func_78793_a(0.0F, 15.0F, -3.0F);
	        addBoxHelper(frLeg, 0, 14, -6.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false);
	        addBoxHelper(frLeg, 0, 0, -8.0F, -2.0F, -2.0F, 2, 6, 4, 0.0F, false);
	        addBoxHelper(frLeg, 26, 14, -8.0F, 4.0F, -1.0F, 2, 5, 2, 0.0F, false);
	        addBoxHelper(frLeg, 28, 0, -9.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false);

	        bLeg = new ModelRenderer(this);
	        // The back leg hangs at z=14, behind the body, centred on x.
	        bLeg.func_78793_a(0.0F, 15.0F, 14.0F);
	        addBoxHelper(bLeg, 20, 0, -1.0F, -2.0F, -2.0F, 2, 6, 4, 0.0F, false);
	        addBoxHelper(bLeg, 26, 14, -1.0F, 4.0F, -1.0F, 2, 5, 2, 0.0F, false);
	        addBoxHelper(bLeg, 28, 0, 1.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false);

	        tail = new ModelRenderer(this);
	        tail.func_78793_a(0.0F, 8.0F, 0.0F);
	        addBoxHelper(tail, 0, 0, -1.0F, 1.0F, 10.0F, 2, 2, 12, 0.0F, false);
	    }

	    @Override
	    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	        head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
	        body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
	        flLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
	        frLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
	        bLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
	        tail.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
	    }

	    /**
	     * Writes the x, y and z angles, in radians, onto the given part.
	     */
	    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	        modelRenderer.field_78795_f = x;
	        modelRenderer.field_78796_g = y;
	        modelRenderer.field_78808_h = z;
	    }

	    @Override
	    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	        frLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
	        bLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
	        flLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
	    }
	}
	
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
    	addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

}
