/*
 * Gives the restored Sislar entity its client-side renderer, model and glow pass, built the same
 * way as in SislarRenderer but with its own base texture. The handler registers a factory that
 * builds a MobRenderer around a new ModelSislar; the instance initializer adds GlowingLayer, and
 * func_110775_a names sislar_restored.png. Geometry is built once in the ModelSislar constructor
 * via addBoxHelper, leg angles follow the walk values in func_225597_a_, and func_225598_a_ draws
 * every part. The glow pass uses sislar_glow.png, the same glow texture SislarRenderer uses, so of
 * the two textures only the base one differs.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.SislarRestoredEntity;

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
public class SislarRestoredRenderer {
    /**
     * Because registerModels is not static, an instance of this class has to be registered on the
     * event bus for the event to reach it.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // SislarRestoredEntity.entity must already hold the entity type when the event fires;
            // each call of the factory creates its own renderer and ModelSislar.
            RenderingRegistry.registerEntityRenderingHandler(SislarRestoredEntity.entity, renderManager ->
                    new MobRenderer(renderManager, new ModelSislar(), 0.5F) {
                        {
                            func_177094_a(new GlowingLayer<>(this));
                        }

                        // This is the base texture only; the glow layer draws sislar_glow.png on
                        // top of it.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("assaultlilymod:textures/entities/sislar_restored.png");
                        }
                    });
        }
    }

    /**
     * The type parameters let the layer attach to the raw MobRenderer; it keeps no model of its
     * own and draws the one its parent renderer holds.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
                                   T entitylivingbaseIn, float limbSwing,
                                   float limbSwingAmount, float partialTicks, float ageInTicks,
                                   float netHeadYaw, float headPitch) {
            // The render type is built from the glow texture on every call; drawing the parent's
            // model again with it keeps the glow on exactly the boxes and texture coordinates of
            // the base pass.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("assaultlilymod:textures/entities/sislar_glow.png")));
            // Render the glow texture at full brightness regardless of the surrounding light
            this.func_215332_c()
                    .func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_,
                            1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    public static class ModelSislar extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer body;
        private final ModelRenderer flLeg;
        private final ModelRenderer frLeg;
        private final ModelRenderer bLeg;
        private final ModelRenderer tail;
        private final ModelRenderer tail_r1;

        public ModelSislar() {
            // This must come before the first new ModelRenderer(this), since each part copies the
            // texture size, 72 by 37, when it is constructed.
            this.field_78090_t = 72;
            this.field_78089_u = 37;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 8.0F, 0.0F);

            addBoxHelper(head, 0, 3, -0.5F, -1.5F, -18.1F, 1, 4, 1, 0.0F, false);
            addBoxHelper(head, 0, 3, -0.5F, 3.5F, -18.1F, 1, 4, 1, 0.0F, false);
            addBoxHelper(head, 0, 3, 1.25F, 1.0F, -18.1F, 1, 4, 1, 0.0F, false);
            addBoxHelper(head, 0, 3, -2.25F, 1.0F, -18.1F, 1, 4, 1, 0.0F, false);
            // The head boxes run without a gap from z -18 to z 0, where the first body box begins,
            // and head and body share the pivot (0, 8, 0).
            addBoxHelper(head, 28, 0, -4.0F, -8.0F, -18.0F, 8, 16, 2, 0.0F, false);
            addBoxHelper(head, 36, 21, -4.0F, -1.0F, -16.0F, 8, 10, 6, 0.0F, false);
            addBoxHelper(head, 0, 17, -4.0F, 0.0F, -10.0F, 8, 10, 10, 0.0F, false);
            addBoxHelper(head, 0, 0, 3.0F, -10.0F, -18.0F, 1, 2, 1, 0.0F, false);
            addBoxHelper(head, 0, 0, -4.0F, -10.0F, -18.0F, 1, 2, 1, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 8.0F, 0.0F);

            // The body boxes step down in size towards the back: 6x9x8 from z 0 to 8, then 4x7x4
            // to z 12, then a 1x2x5 strip to z 13.
            addBoxHelper(body, 0, 0, -3.0F, 1.0F, 0.0F, 6, 9, 8, 0.0F, false);
            addBoxHelper(body, 48, 0, -2.0F, 2.0F, 8.0F, 4, 7, 4, 0.0F, false);
            addBoxHelper(body, 26, 18, -0.5F, 8.0F, 8.0F, 1, 2, 5, 0.0F, false);

            flLeg = new ModelRenderer(this);
            flLeg.func_78793_a(0.0F, 17.0F, -3.0F);
            addBoxHelper(flLeg, 26, 18, 4.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(flLeg, 48, 11, 6.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
            addBoxHelper(flLeg, 34, 20, 6.0F, 2.0F, -1.0F, 2, 5, 2, 0.0F, false);

            frLeg = new ModelRenderer(this);
            frLeg.func_78793_a(0.0F, 17.0F, -3.0F);
            // frLeg mirrors flLeg across x = 0; these two boxes flip their texture, while the
            // lowest box passes false and keeps the same texture orientation as flLeg's.
            addBoxHelper(frLeg, 26, 18, -6.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, true);
            addBoxHelper(frLeg, 48, 11, -8.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, true);
            addBoxHelper(frLeg, 34, 20, -8.0F, 2.0F, -1.0F, 2, 5, 2, 0.0F, false);

            bLeg = new ModelRenderer(this);
            // bLeg pivots at z 14, just behind the body strip ending at z 13, and its boxes are
            // centred on x = 0.
            bLeg.func_78793_a(0.0F, 17.0F, 14.0F);
            addBoxHelper(bLeg, 48, 11, -1.0F, -2.0F, -2.0F, 2, 4, 4, 0.0F, false);
            addBoxHelper(bLeg, 34, 20, -1.0F, 2.0F, -1.0F, 2, 5, 2, 0.0F, false);

            tail = new ModelRenderer(this);
            tail.func_78793_a(0.0F, 8.0F, 0.0F);


            tail_r1 = new ModelRenderer(this);
            tail_r1.func_78793_a(0.0F, 15.0F, 17.0F);
            // tail_r1 is drawn through tail rather than on its own, so the quarter turn set next
            // is applied inside tail's transform.
            tail.func_78792_a(tail_r1);
            // The rotation is written only here; func_225597_a_ never touches tail or tail_r1, so
            // the tail stays at about π/2 radians.
            setRotationAngle(tail_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(tail_r1, 64, 0, -1.0F, -7.0F, 10.0F, 2, 12, 2, 0.0F, false);
        }

        /**
         * Every part receives the same light, overlay and colour; GlowingLayer calls this method
         * too, passing its own light value and colour factors, so both passes draw all six
         * top-level parts.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int overlay, float red, float green, float blue, float alpha) {
            this.head.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
            this.body.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
            this.flLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
            this.frLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
            this.bLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
            this.tail.func_228309_a_(matrixStack, vertexBuilder, packedLight, overlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only the x angle of the three legs changes; all other parts keep the pose from the
         * constructor.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // With limbSwing π/0.6662 (about 4.716) and limbSwingAmount 0.5, flLeg gets cos(π)·0.5
            // = -0.5 and frLeg cos(2π)·0.5 = 0.5 radians, so the front legs always point opposite
            // ways.
            this.frLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // At that same limbSwing of about 4.716 the back leg gets -cos(4.716)·0.5, close to 0,
            // because its frequency is 1.0 rather than 0.6662.
            this.bLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.flLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    /**
     * This overload reuses whatever mirror flag the renderer holds now, which is the one left by
     * the most recent call on it that passed a flag.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
                                    int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
                                    int dx, int dy, int dz, float delta, boolean mirror) {
        // Setting the flag first matters: the new box reads it when built, and it stays set for
        // later boxes on this renderer.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
