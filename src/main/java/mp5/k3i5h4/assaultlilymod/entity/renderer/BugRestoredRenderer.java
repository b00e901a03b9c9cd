/*
 * Draws BugRestoredEntity on the client by pairing a hand-built box model with two textures. When
 * the model registry event fires, ModelRegisterHandler registers an anonymous MobRenderer that
 * draws ModelBug with bug_restored.png. That renderer also carries a GlowingLayer, which draws the
 * same model a second time with bug_glow.png at a fixed light value. ModelBug builds six top-level
 * parts in its constructor, hangs rotated sub-parts under them, and swings the three legs each
 * frame from the walk inputs. The addBoxHelper overloads add the boxes and set the renderer's
 * mirror flag, which stays set between calls.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.BugRestoredEntity;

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
public class BugRestoredRenderer {
    /**
     * Because registerModels is an instance method, Forge calls it only if an instance of this
     * class, not the class itself, is registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // BugRestoredEntity.entity is read when the event fires, so it has to hold the entity
            // type by then. The lambda builds a new renderer and a new ModelBug each time it is
            // invoked, and 0.5f is MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(BugRestoredEntity.entity,
                    (renderManager) -> new MobRenderer(renderManager, new ModelBug(), 0.5f) {
                        {
                            // The instance initializer adds the glow layer while the renderer is
                            // built, so every renderer the lambda creates carries one GlowingLayer
                            // on top of the base model pass.
                            this.func_177094_a(new GlowingLayer(this));
                        }

                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // The same base texture is returned whatever entity is passed in.
                            return new ResourceLocation("assaultlilymod:textures/entities/bug_restored.png");
                        }
                    });
        }
    }

    /**
     * The layer keeps no model of its own and draws whatever model its parent renderer holds, here
     * the ModelBug created in the lambda.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // packedLightIn and all animation inputs are ignored. The buffer comes from a render
            // type built around bug_glow.png, separate from the base texture's buffer.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("assaultlilymod:textures/entities/bug_glow.png")));
            // The constant 15728640 replaces packedLightIn, so the glow pass does not follow the
            // light at the entity's position. 1.0f for red, green, blue and alpha keeps the glow
            // texture's own colours, and since the model object is shared, the leg angles set for
            // the base pass carry over.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
        }
    }

    /**
     * The top-level parts are head, body, flLeg, frLeg, bLeg and tail. Each field ending in _r1 is
     * a child hung under one of them to carry a fixed rotation for its box.
     */
    public static class ModelBug extends EntityModel<Entity> {

        private final ModelRenderer head;
        private final ModelRenderer head9_r1;
        private final ModelRenderer head8_r1;
        private final ModelRenderer head6_r1;
        private final ModelRenderer head5_r1;
        private final ModelRenderer head4_r1;
        private final ModelRenderer body;
        private final ModelRenderer legb_r1;
        private final ModelRenderer bodyd2_r1;
        private final ModelRenderer bodyd1_r1;
        private final ModelRenderer bodyu_r1;
        private final ModelRenderer flLeg;
        private final ModelRenderer frLeg;
        private final ModelRenderer bLeg;
        private final ModelRenderer leg2_r1;
        private final ModelRenderer tail;
        private final ModelRenderer tail_r1;

        public ModelBug() {
            // 84 and 38 bound the texture offsets below: the 2x2x2 box at 76,29 spans 2*(2+2)=8
            // columns from 76 and ends at exactly 84.
            this.field_78090_t = 84;
            this.field_78089_u = 38;

            this.head = new ModelRenderer(this);
            this.head.func_78793_a(0.0F, 14.0F, 0.0F);
            addBoxHelper(this.head, 0, 0, -5.5F, -10.0F, -6.0F, 11, 12, 6, 0.0F, false);
            addBoxHelper(this.head, 0, 18, -5.5F, -9.0F, -8.0F, 11, 9, 2, 0.0F, false);
            addBoxHelper(this.head, 0, 29, -5.5F, -7.0F, -10.0F, 11, 7, 2, 0.0F, false);
            addBoxHelper(this.head, 26, 26, -0.5F, 0.0F, -11.0F, 1, 5, 2, 0.0F, false);

            this.head9_r1 = new ModelRenderer(this);
            this.head9_r1.func_78793_a(0.0F, 14.1244F, 3.1962F);
            // Attaching the child is what gets it drawn, because func_225598_a_ renders only the
            // six top-level parts; an _r1 part never passed to func_78792_a would be built but
            // never shown.
            this.head.func_78792_a(head9_r1);
            // -1.0472 is -π/3 radians, a -60° tilt about x; the other sub-parts use ±1.5708, a
            // quarter turn.
            setRotationAngle(head9_r1, -1.0472F, 0.0F, 0.0F);
            addBoxHelper(this.head9_r1, 27, 26, -0.5F, 4.0F, -15.0F, 1, 2, 1, 0.0F, false);

            this.head8_r1 = new ModelRenderer(this);
            this.head8_r1.func_78793_a(-8.5F, 3.5F, 3.0F);
            this.head.func_78792_a(head8_r1);
            setRotationAngle(head8_r1, -1.5708F, 0.0F, 1.5708F);
            addBoxHelper(this.head8_r1, 26, 26, -1.5F, 9.0F, -9.0F, 2, 3, 1, 0.0F, false);

            this.head6_r1 = new ModelRenderer(this);
            this.head6_r1.func_78793_a(3.0F, 1.0F, -9.0F);
            this.head.func_78792_a(head6_r1);
            setRotationAngle(head6_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(this.head6_r1, 26, 18, -2.5F, -3.0F, -1.0F, 5, 6, 2, 0.0F, false);

            this.head5_r1 = new ModelRenderer(this);
            this.head5_r1.func_78793_a(-3.0F, 1.0F, -9.0F);
            this.head.func_78792_a(head5_r1);
            setRotationAngle(head5_r1, 1.5708F, 0.0F, 0.0F);
            // head5_r1 repeats head6_r1's box at x = -3 instead of 3, and only this one passes
            // mirror true, so its texture is flipped to match the opposite side.
            addBoxHelper(this.head5_r1, 26, 18, -2.5F, -3.0F, -1.0F, 5, 6, 2, 0.0F, true);

            this.head4_r1 = new ModelRenderer(this);
            this.head4_r1.func_78793_a(3.5F, -5.5F, -4.0F);
            this.head.func_78792_a(head4_r1);
            setRotationAngle(this.head4_r1, 0.0F, 0.0F, 1.5708F);
            addBoxHelper(this.head4_r1, 34, 0, 3.5F, -2.0F, -8.0F, 2, 11, 2, 0.0F, false);

            this.body = new ModelRenderer(this);
            // body gets no box of its own; its four _r1 children supply all of its geometry.
            this.body.func_78793_a(0.0F, 8.0F, 0.0F);


            this.legb_r1 = new ModelRenderer(this);
            this.legb_r1.func_78793_a(4.0F, 9.0F, 6.0F);
            this.body.func_78792_a(legb_r1);
            // legb_r1 hangs under body, not bLeg, so it does not move with the animated back leg.
            setRotationAngle(legb_r1, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(this.legb_r1, 76, 29, 4.0F, -1.0F, 3.0F, 2, 2, 2, 0.0F, false);

            this.bodyd2_r1 = new ModelRenderer(this);
            this.bodyd2_r1.func_78793_a(19.0F, 4.0F, -4.0F);
            this.body.func_78792_a(bodyd2_r1);
            setRotationAngle(bodyd2_r1, 0.0F, -1.5708F, 1.5708F);
            addBoxHelper(this.bodyd2_r1, 56, 17, -2.0F, 15.0F, -6.0F, 6, 8, 2, 0.0F, false);

            this.bodyd1_r1 = new ModelRenderer(this);
            this.bodyd1_r1.func_78793_a(0.0F, 10.0F, 0.0F);
            this.body.func_78792_a(bodyd1_r1);
            setRotationAngle(bodyd1_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(this.bodyd1_r1, 40, 17, -3.0F, 0.0F, 0.0F, 6, 10, 2, 0.0F, false);

            this.bodyu_r1 = new ModelRenderer(this);
            this.bodyu_r1.func_78793_a(0.0F, 8.0F, 2.0F);
            this.body.func_78792_a(bodyu_r1);
            setRotationAngle(bodyu_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(this.bodyu_r1, 46, 0, -4.0F, -2.0F, 0.0F, 8, 10, 7, 0.0F, false);

            this.flLeg = new ModelRenderer(this);
            // flLeg and frLeg share the pivot 0, 17, -3, and their boxes sit at mirrored x ranges
            // (4 to 8 and -8 to -4), so swinging both about x turns them in place on either side.
            this.flLeg.func_78793_a(0.0F, 17.0F, -3.0F);
            addBoxHelper(this.flLeg, 76, 29, 4.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(this.flLeg, 72, 14, 6.0F, -2.0F, -2.0F, 2, 6, 4, 0.0F, false);
            addBoxHelper(this.flLeg, 76, 24, 6.0F, 4.0F, -1.0F, 2, 3, 2, 0.0F, false);

            this.frLeg = new ModelRenderer(this);
            this.frLeg.func_78793_a(0.0F, 17.0F, -3.0F);
            addBoxHelper(this.frLeg, 76, 29, -6.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F, true);
            addBoxHelper(this.frLeg, 72, 14, -8.0F, -2.0F, -2.0F, 2, 6, 4, 0.0F, true);
            // This box sets the flag back to false, and the flag stays false on frLeg for any
            // later box added through the ten-argument overload.
            addBoxHelper(this.frLeg, 76, 24, -8.0F, 4.0F, -1.0F, 2, 3, 2, 0.0F, false);


            this.bLeg = new ModelRenderer(this);
            this.bLeg.func_78793_a(0.0F, 17.0F, 12.0F);
            addBoxHelper(this.bLeg, 76, 24, -1.0F, 4.0F, -1.0F, 2, 3, 2, 0.0F, false);

            this.leg2_r1 = new ModelRenderer(this);
            this.leg2_r1.func_78793_a(0.0F, 1.0F, 0.0F);
            // As bLeg's child, leg2_r1 swings with the x rotation func_225597_a_ sets on bLeg.
            this.bLeg.func_78792_a(leg2_r1);
            setRotationAngle(leg2_r1, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(this.leg2_r1, 72, 14, -1.0F, -3.0F, -2.0F, 2, 6, 4, 0.0F, false);

            this.tail = new ModelRenderer(this);
            // tail has no box of its own and is never changed in func_225597_a_, so it and tail_r1
            // stay fixed.
            this.tail.func_78793_a(0.0F, 8.0F, 0.0F);

            this.tail_r1 = new ModelRenderer(this);
            this.tail_r1.func_78793_a(0.0F, 15.0F, 17.0F);
            this.tail.func_78792_a(tail_r1);
            setRotationAngle(tail_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(this.tail_r1, 76, 0, -1.0F, -7.0F, 10.0F, 2, 12, 2, 0.0F, false);
        }


        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // All six parts, and through them their children, get the same light, overlay and
            // colour values.
            this.head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            this.body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            this.flLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            this.frLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            this.bLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            this.tail.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * The constructor uses the three fields as a part's x, y and z rotation. func_225597_a_
         * writes the x field directly on flLeg, frLeg and bLeg each frame.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Each angle is scaled by limbSwingAmount, so at 0 all three legs rest at 0. bLeg uses
            // factor 1.0f and a sign flip, so with limbSwing 0 and amount 1 it gets the negation
            // of flLeg's value, and it runs at a different rate than the front legs' 0.6662f.
            this.bLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.flLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            // frLeg makes the same call as flLeg with 3.1415927 (π) added to the argument, putting
            // the two front legs out of step.
            this.frLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927F) * limbSwingAmount;

        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // This overload reuses the renderer's current mirror flag, so its result depends on the
        // last eleven-argument call on the same renderer.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is set before the box is added because the box picks it up when created. It
        // then stays on the renderer for later boxes.
        renderer.field_78809_i = mirror;
        // texU and texV move to the end of the argument list here, after an empty string and the
        // box size.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
