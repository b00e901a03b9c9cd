/*
 * Gives the boss entity a client renderer built on a custom three-legged block model, plus a
 * second pass that draws a glow texture over it. When the model registry event fires, the handler
 * binds the entity type to a factory. The factory makes a MobRenderer around a new
 * ModelWonderVoidBoss and attaches a GlowingLayer to it. The model's constructor builds a body and
 * three legs that differ only in their turn about the vertical axis. Each frame the animation
 * method sets only the legs' X angles. The glow layer writes no angles, so it redraws whatever
 * pose the model already holds.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.WondervoidBossEntity;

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
public class WondervoidBossRenderer {
    /**
     * registerModels is not static, so the bus delivers the event only when an instance of this
     * handler is registered, not the class itself.
     */
    public static class ModelRegisterHandler {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(
                    WondervoidBossEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelWonderVoidBoss(), 1) {

                        {
                            // Anonymous classes cannot declare constructors, so the layer is added
                            // in an instance initializer. It runs after MobRenderer's constructor
                            // has returned, so this renderer already holds the model that the
                            // layer will draw.
                            this.func_177094_a(new GlowingLayer<>(this));
                        }

                        // Same texture for every entity regardless of its state; a new
                        // ResourceLocation is built on each call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("assaultlilymod:textures/entities/wondervoid_boss.png");
                        }

                    }
            );
        }
    }

    /**
     * Generic over entity and model, so any renderer can take it. Here its only user is the boss
     * renderer, whose model is a ModelWonderVoidBoss.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
    {

        /**
         * The renderer passed in is the source of the model drawn in the render method below.
         */
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
        {
            // The render type is built from a second texture. The regular skin is drawn in its own
            // pass, and this texture goes on the same geometry on top of it.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("assaultlilymod:textures/entities/wondervoid_boss_glow.png")));

            // The constant light value replaces packedLightIn, which is never read, so the glow
            // looks the same whatever the light at the entity's position. Colour multipliers of
            // 1.0 leave the texture untinted and opaque.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * The fields hold every part so the render and animation methods can reach them. Only body and
     * the three legs are top-level. The other 24 are children: the legdleafld copies are r1–r2
     * under backLeg, r3–r4 under leftLeg and r5–r6 under rightLeg, and each remaining stem uses
     * r1, r2 and r3 for the same three legs.
     */
    public static class ModelWonderVoidBoss extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer backLeg;
        private final ModelRenderer legdleafld_r1;
        private final ModelRenderer legdleafld_r2;
        private final ModelRenderer legdleafcd_r1;
        private final ModelRenderer legdd_r1;
        private final ModelRenderer legd_r1;
        private final ModelRenderer leguleafr_r1;
        private final ModelRenderer leguleafl_r1;
        private final ModelRenderer legu_r1;
        private final ModelRenderer leftLeg;
        private final ModelRenderer legdleafld_r3;
        private final ModelRenderer legdleafld_r4;
        private final ModelRenderer legdleafcd_r2;
        private final ModelRenderer legdd_r2;
        private final ModelRenderer legd_r2;
        private final ModelRenderer leguleafr_r2;
        private final ModelRenderer leguleafl_r2;
        private final ModelRenderer legu_r2;
        private final ModelRenderer rightLeg;
        private final ModelRenderer legdleafld_r5;
        private final ModelRenderer legdleafld_r6;
        private final ModelRenderer legdleafcd_r3;
        private final ModelRenderer legdd_r3;
        private final ModelRenderer legd_r3;
        private final ModelRenderer leguleafr_r3;
        private final ModelRenderer leguleafl_r3;
        private final ModelRenderer legu_r3;

        public ModelWonderVoidBoss() {
            // These values match how far the box UVs below reach. A box at u=128 with width 4 and
            // depth 4 covers 2*(4+4)=16 texels, ending at 144. The 32-cube body at v=0 covers
            // depth plus height, 32+32=64 texels.
            field_78090_t = 144;
            field_78089_u = 64;

            body = new ModelRenderer(this);
            // The pivot is at y=13, and the big cube spans y -40 to -8 around it, so its lowest
            // face lies 8 units above the pivot. The 8-cube spans -48 to -40, resting centred on
            // top of the big cube.
            body.func_78793_a(0.0F, 13.0F, 0.0F);
            addBoxHelper(body, 0, 0, -16.0F, -40.0F, -16.0F, 32, 32, 32, 0.0F, false);
            addBoxHelper(body, 0, 0, -4.0F, -48.0F, -4.0F, 8, 8, 8, 0.0F, false);

            backLeg = new ModelRenderer(this);
            // backLeg has no Y rotation, so it is the unturned template for the other two legs.
            // All three legs share this pivot at y=-8.
            backLeg.func_78793_a(0.0F, -8.0F, 0.0F);
            addBoxHelper(backLeg, 96, 0, -4.0F, -41.0F, 21.0F, 8, 16, 2, 0.0F, false);

            legdleafld_r1 = new ModelRenderer(this);
            legdleafld_r1.func_78793_a(-3.0F, 22.0F, 31.0F);
            // A child is attached to its leg so the leg's render call draws it and the leg's
            // rotation carries it along. The render method draws only the four top-level parts, so
            // an unattached part would never appear.
            backLeg.func_78792_a(legdleafld_r1);
            // Angles are in radians: -1.0472 is -60°, and the next two leaf parts use -120° and
            // 180° (3.1416). Together they fan three plates around the foot, each turned 60° from
            // the next.
            setRotationAngle(legdleafld_r1, 0.0F, -1.0472F, 0.0F);
            addBoxHelper(legdleafld_r1, 96, 0, -4.0F, 4.0F, 1.0F, 8, 6, 2, 0.0F, false);
            addBoxHelper(legdleafld_r1, 96, 0, -7.0F, -10.0F, 1.0F, 14, 14, 2, 0.0F, false);

            legdleafld_r2 = new ModelRenderer(this);
            legdleafld_r2.func_78793_a(3.0F, 22.0F, 31.0F);
            backLeg.func_78792_a(legdleafld_r2);
            setRotationAngle(legdleafld_r2, 0.0F, -2.0944F, 0.0F);
            addBoxHelper(legdleafld_r2, 96, 0, -4.0F, 4.0F, -3.0F, 8, 6, 2, 0.0F, false);
            addBoxHelper(legdleafld_r2, 96, 0, -7.0F, -10.0F, -3.0F, 14, 14, 2, 0.0F, false);

            legdleafcd_r1 = new ModelRenderer(this);
            legdleafcd_r1.func_78793_a(0.0F, 2.0F, 34.0F);
            backLeg.func_78792_a(legdleafcd_r1);
            setRotationAngle(legdleafcd_r1, 0.0F, 3.1416F, 0.0F);
            addBoxHelper(legdleafcd_r1, 96, 0, -4.0F, 4.0F, -3.0F, 8, 6, 2, 0.0F, false);
            addBoxHelper(legdleafcd_r1, 96, 0, -7.0F, -10.0F, -3.0F, 14, 14, 2, 0.0F, false);

            legdd_r1 = new ModelRenderer(this);
            legdd_r1.func_78793_a(0.0F, 16.0F, 11.0F);
            backLeg.func_78792_a(legdd_r1);
            setRotationAngle(legdd_r1, 0.0F, -1.5708F, 0.0F);
            // Both boxes use rotation -90° about Y. Their numbers are in the child's own rotated
            // frame, not in the leg's frame.
            addBoxHelper(legdd_r1, 128, 0, 20.0F, -17.0F, -2.0F, 4, 20, 4, 0.0F, false);
            addBoxHelper(legdd_r1, 128, 0, 12.0F, -45.0F, -2.0F, 4, 20, 4, 0.0F, false);

            legd_r1 = new ModelRenderer(this);
            legd_r1.func_78793_a(-22.0F, -3.0F, 52.0F);
            backLeg.func_78792_a(legd_r1);
            // A 90° turn about X lays a box that is modelled along Y along the Z axis instead.
            setRotationAngle(legd_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(legd_r1, 128, 0, 20.0F, -41.0F, -2.0F, 4, 24, 4, 0.0F, false);

            leguleafr_r1 = new ModelRenderer(this);
            leguleafr_r1.func_78793_a(-2.0F, -21.0F, 27.0F);
            backLeg.func_78792_a(leguleafr_r1);
            setRotationAngle(leguleafr_r1, 0.0F, -2.0944F, 0.0F);
            addBoxHelper(leguleafr_r1, 96, 0, -4.0F, -4.0F, 0.0F, 8, 16, 2, 0.0F, false);

            leguleafl_r1 = new ModelRenderer(this);
            leguleafl_r1.func_78793_a(3.0F, -21.0F, 27.0F);
            backLeg.func_78792_a(leguleafl_r1);
            setRotationAngle(leguleafl_r1, 0.0F, -1.0472F, 0.0F);
            addBoxHelper(leguleafl_r1, 96, 0, -4.0F, -4.0F, -2.0F, 8, 16, 2, 0.0F, false);

            legu_r1 = new ModelRenderer(this);
            legu_r1.func_78793_a(-14.0F, -7.0F, 48.0F);
            backLeg.func_78792_a(legu_r1);
            setRotationAngle(legu_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(legu_r1, 128, 0, 12.0F, -37.0F, -2.0F, 4, 16, 4, 0.0F, false);

            // Same construction as backLeg but turned +120° about Y, with rightLeg at -120°, so
            // the three legs stand 120° apart. Children follow their parent, so the whole leg
            // assembly turns with it.
            leftLeg = new ModelRenderer(this);
            leftLeg.func_78793_a(0.0F, -8.0F, 0.0F);
            setRotationAngle(leftLeg, 0.0F, 2.0944F, 0.0F);
            addBoxHelper(leftLeg, 96, 0, -4.0F, -41.0F, 21.0F, 8, 16, 2, 0.0F, false);

            // Every child of leftLeg and rightLeg repeats the backLeg child of the same stem with
            // identical numbers. A geometry change has to be made in all three copies, or the legs
            // will stop matching.
            legdleafld_r3 = new ModelRenderer(this);
            legdleafld_r3.func_78793_a(-3.0F, 22.0F, 31.0F);
            leftLeg.func_78792_a(legdleafld_r3);
            setRotationAngle(legdleafld_r3, 0.0F, -1.0472F, 0.0F);
            addBoxHelper(legdleafld_r3, 96, 0, -4.0F, 4.0F, 1.0F, 8, 6, 2, 0.0F, false);
            addBoxHelper(legdleafld_r3, 96, 0, -7.0F, -10.0F, 1.0F, 14, 14, 2, 0.0F, false);

            legdleafld_r4 = new ModelRenderer(this);
            legdleafld_r4.func_78793_a(3.0F, 22.0F, 31.0F);
            leftLeg.func_78792_a(legdleafld_r4);
            setRotationAngle(legdleafld_r4, 0.0F, -2.0944F, 0.0F);
            addBoxHelper(legdleafld_r4, 96, 0, -4.0F, 4.0F, -3.0F, 8, 6, 2, 0.0F, false);
            addBoxHelper(legdleafld_r4, 96, 0, -7.0F, -10.0F, -3.0F, 14, 14, 2, 0.0F, false);

            legdleafcd_r2 = new ModelRenderer(this);
            legdleafcd_r2.func_78793_a(0.0F, 2.0F, 34.0F);
            leftLeg.func_78792_a(legdleafcd_r2);
            setRotationAngle(legdleafcd_r2, 0.0F, 3.1416F, 0.0F);
            addBoxHelper(legdleafcd_r2, 96, 0, -4.0F, 4.0F, -3.0F, 8, 6, 2, 0.0F, false);
            addBoxHelper(legdleafcd_r2, 96, 0, -7.0F, -10.0F, -3.0F, 14, 14, 2, 0.0F, false);

            legdd_r2 = new ModelRenderer(this);
            legdd_r2.func_78793_a(0.0F, 16.0F, 11.0F);
            leftLeg.func_78792_a(legdd_r2);
            setRotationAngle(legdd_r2, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(legdd_r2, 128, 0, 20.0F, -17.0F, -2.0F, 4, 20, 4, 0.0F, false);
            addBoxHelper(legdd_r2, 128, 0, 12.0F, -45.0F, -2.0F, 4, 20, 4, 0.0F, false);

            legd_r2 = new ModelRenderer(this);
            legd_r2.func_78793_a(-22.0F, -3.0F, 52.0F);
            leftLeg.func_78792_a(legd_r2);
            setRotationAngle(legd_r2, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(legd_r2, 128, 0, 20.0F, -41.0F, -2.0F, 4, 24, 4, 0.0F, false);

            leguleafr_r2 = new ModelRenderer(this);
            leguleafr_r2.func_78793_a(-2.0F, -21.0F, 27.0F);
            leftLeg.func_78792_a(leguleafr_r2);
            setRotationAngle(leguleafr_r2, 0.0F, -2.0944F, 0.0F);
            addBoxHelper(leguleafr_r2, 96, 0, -4.0F, -4.0F, 0.0F, 8, 16, 2, 0.0F, false);

            leguleafl_r2 = new ModelRenderer(this);
            leguleafl_r2.func_78793_a(3.0F, -21.0F, 27.0F);
            leftLeg.func_78792_a(leguleafl_r2);
            setRotationAngle(leguleafl_r2, 0.0F, -1.0472F, 0.0F);
            addBoxHelper(leguleafl_r2, 96, 0, -4.0F, -4.0F, -2.0F, 8, 16, 2, 0.0F, false);

            legu_r2 = new ModelRenderer(this);
            legu_r2.func_78793_a(-14.0F, -7.0F, 48.0F);
            leftLeg.func_78792_a(legu_r2);
            setRotationAngle(legu_r2, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(legu_r2, 128, 0, 12.0F, -37.0F, -2.0F, 4, 16, 4, 0.0F, false);

            rightLeg = new ModelRenderer(this);
            rightLeg.func_78793_a(0.0F, -8.0F, 0.0F);
            // -2.0944 is -120°, the mirror of leftLeg's turn.
            setRotationAngle(rightLeg, 0.0F, -2.0944F, 0.0F);
            addBoxHelper(rightLeg, 96, 0, -4.0F, -41.0F, 21.0F, 8, 16, 2, 0.0F, false);

            legdleafld_r5 = new ModelRenderer(this);
            legdleafld_r5.func_78793_a(-3.0F, 22.0F, 31.0F);
            rightLeg.func_78792_a(legdleafld_r5);
            setRotationAngle(legdleafld_r5, 0.0F, -1.0472F, 0.0F);
            addBoxHelper(legdleafld_r5, 96, 0, -4.0F, 4.0F, 1.0F, 8, 6, 2, 0.0F, false);
            addBoxHelper(legdleafld_r5, 96, 0, -7.0F, -10.0F, 1.0F, 14, 14, 2, 0.0F, false);

            legdleafld_r6 = new ModelRenderer(this);
            legdleafld_r6.func_78793_a(3.0F, 22.0F, 31.0F);
            rightLeg.func_78792_a(legdleafld_r6);
            setRotationAngle(legdleafld_r6, 0.0F, -2.0944F, 0.0F);
            addBoxHelper(legdleafld_r6, 96, 0, -4.0F, 4.0F, -3.0F, 8, 6, 2, 0.0F, false);
            addBoxHelper(legdleafld_r6, 96, 0, -7.0F, -10.0F, -3.0F, 14, 14, 2, 0.0F, false);

            legdleafcd_r3 = new ModelRenderer(this);
            legdleafcd_r3.func_78793_a(0.0F, 2.0F, 34.0F);
            rightLeg.func_78792_a(legdleafcd_r3);
            setRotationAngle(legdleafcd_r3, 0.0F, 3.1416F, 0.0F);
            addBoxHelper(legdleafcd_r3, 96, 0, -4.0F, 4.0F, -3.0F, 8, 6, 2, 0.0F, false);
            addBoxHelper(legdleafcd_r3, 96, 0, -7.0F, -10.0F, -3.0F, 14, 14, 2, 0.0F, false);

            legdd_r3 = new ModelRenderer(this);
            legdd_r3.func_78793_a(0.0F, 16.0F, 11.0F);
            rightLeg.func_78792_a(legdd_r3);
            setRotationAngle(legdd_r3, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(legdd_r3, 128, 0, 20.0F, -17.0F, -2.0F, 4, 20, 4, 0.0F, false);
            addBoxHelper(legdd_r3, 128, 0, 12.0F, -45.0F, -2.0F, 4, 20, 4, 0.0F, false);

            legd_r3 = new ModelRenderer(this);
            legd_r3.func_78793_a(-22.0F, -3.0F, 52.0F);
            rightLeg.func_78792_a(legd_r3);
            setRotationAngle(legd_r3, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(legd_r3, 128, 0, 20.0F, -41.0F, -2.0F, 4, 24, 4, 0.0F, false);

            leguleafr_r3 = new ModelRenderer(this);
            leguleafr_r3.func_78793_a(-2.0F, -21.0F, 27.0F);
            rightLeg.func_78792_a(leguleafr_r3);
            setRotationAngle(leguleafr_r3, 0.0F, -2.0944F, 0.0F);
            addBoxHelper(leguleafr_r3, 96, 0, -4.0F, -4.0F, 0.0F, 8, 16, 2, 0.0F, false);

            leguleafl_r3 = new ModelRenderer(this);
            leguleafl_r3.func_78793_a(3.0F, -21.0F, 27.0F);
            rightLeg.func_78792_a(leguleafl_r3);
            setRotationAngle(leguleafl_r3, 0.0F, -1.0472F, 0.0F);
            addBoxHelper(leguleafl_r3, 96, 0, -4.0F, -4.0F, -2.0F, 8, 16, 2, 0.0F, false);

            legu_r3 = new ModelRenderer(this);
            legu_r3.func_78793_a(-14.0F, -7.0F, 48.0F);
            rightLeg.func_78792_a(legu_r3);
            setRotationAngle(legu_r3, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(legu_r3, 128, 0, 12.0F, -37.0F, -2.0F, 4, 16, 4, 0.0F, false);

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // The four top-level parts are drawn in this order, each with the same light, overlay
            // and colour. The children are drawn through their parents. The glow layer passes 1.0
            // for all colour channels here.
            body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            backLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            leftLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            rightLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * All three angles are overwritten, so calling this on a part after its pose is set resets
         * any angle not passed again. The constructor uses it once per part to set fixed angles.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Each angle is scaled by limbSwingAmount, so when it is 0 all three legs rest at X
            // angle 0, whatever limbSwing is.
            this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // backLeg uses a factor of 1 instead of 0.6662 and its result is negated. Its swing
            // therefore runs at a different rate and does not stay in fixed step with the other
            // two legs.
            this.backLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
            // The same factor as leftLeg, plus a phase offset of π, puts rightLeg half a cycle out
            // of step with leftLeg.
            this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }
    }

    /**
     * Keeps whatever mirror flag the renderer currently holds and delegates to the overload below.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is stored on the renderer and stays set after this call. It therefore also
        // applies to later boxes added through the shorter overload. Every call in the model
        // constructor passes false.
        renderer.field_78809_i = mirror;
        // The texture offsets come first in this helper's parameters but last in the forwarded
        // call. The size arguments are ints here and are widened to float when forwarded.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
