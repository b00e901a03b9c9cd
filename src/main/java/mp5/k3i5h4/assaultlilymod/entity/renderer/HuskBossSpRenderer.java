/*
 * Builds the client-side look of the HuskBossSpEntity: a box model, a renderer that draws it with
 * a base texture, and a layer that draws the same model again with a second glow texture. When the
 * model-registry event fires, the handler registers a factory that makes a MobRenderer around a
 * new ModelHuskBossSp and attaches a GlowingLayer to it. The model constructor builds six root
 * parts, each with child parts, through addBoxHelper and setRotationAngle. The animation method
 * writes swing values into five of those roots, and the render method draws all six roots with
 * whatever values were last written.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.HuskBossSpEntity;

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
 * Holds no state of its own; it only groups the handler, the layer, the model and the box helpers
 * as static members.
 */
@OnlyIn(Dist.CLIENT)
public class HuskBossSpRenderer {
    /**
     * The event method is an instance method, so an instance of this class, not the class object,
     * has to be subscribed to an event bus for it to run.
     */
    public static class ModelRegisterHandler{
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            // The lambda is a factory: each call builds a new renderer with its own new model
            // instance, passing 1f as the third constructor argument. An anonymous MobRenderer
            // subclass is used so the layer can be added in an instance initializer and the
            // texture supplied by an override.
            RenderingRegistry.registerEntityRenderingHandler(HuskBossSpEntity.entity,renderManager -> new MobRenderer(renderManager,new ModelHuskBossSp(),1f){
                {
                        // This instance initializer runs after the MobRenderer constructor has
                        // finished, so the layer is given a fully built renderer, which is how it
                        // later reaches the model.
                        this.func_177094_a(new GlowingLayer<>(this));
                }

                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // The glow layer draws a sibling texture over the same boxes, so both image
                    // files must share the same layout for their pixels to line up.
                    return new ResourceLocation("assaultlilymod:textures/entities/husk_boss_sp.png");
                }
            });

        }
    }

    /**
     * Generic over any renderer whose model type matches M, so it is not tied to ModelHuskBossSp.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T,M>{

        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        /**
         * Receives the entity, the incoming light value and all the animation values but uses none
         * of them; only the matrix stack and buffer are used, and the parent's model is drawn with
         * the pose it already holds.
         */
        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // A fresh ResourceLocation and render type are built on every call. The colour
            // multipliers of 1 on the next line are forwarded unchanged to every part by the
            // model's render method.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("assaultlilymod:textures/entities/husk_boss_sp_glow.png")));
            // Render at full brightness so the glow texture is unaffected by lighting
            (this.func_215332_c()).func_225598_a_(matrixStackIn, ivertexbuilder, 0xf00000, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
        }
    }

    /**
     * Typed on Entity, so it accepts any entity, not only the boss. The 37 fields are kept so the
     * constructor can wire parts together; only six of them are drawn directly.
     */
    public static class ModelHuskBossSp extends EntityModel<Entity> {
        /**
         * Root part, and one of the six drawn by the render method. The animation method never
         * writes to it, so its parts keep their constructor values.
         */
        private final ModelRenderer body;
        private final ModelRenderer bodyd_r1;
        private final ModelRenderer bodyfdl_r1;
        private final ModelRenderer bodyfuls_r1;
        private final ModelRenderer bodyful_r1;
        private final ModelRenderer bodyd_r2;
        private final ModelRenderer bodyb_r1;
        /**
         * Second-level part under body; r9_r1 sits under it, which makes a third level.
         */
        private final ModelRenderer protrudel;
        private final ModelRenderer r9_r1;
        private final ModelRenderer protruder;
        private final ModelRenderer r9_r2;
        /**
         * Root part whose z field (the one setRotationAngle fills from its z argument) is
         * overwritten by the animation method.
         */
        private final ModelRenderer larm;
        private final ModelRenderer fingerb_r1;
        private final ModelRenderer fingerd_r1;
        private final ModelRenderer fingeru_r1;
        private final ModelRenderer handtop_r1;
        private final ModelRenderer hand_r1;
        private final ModelRenderer arm_r1;
        private final ModelRenderer rarm;
        private final ModelRenderer fingerb_r2;
        private final ModelRenderer fingerd_r2;
        private final ModelRenderer fingeru_r2;
        private final ModelRenderer handtop_r2;
        private final ModelRenderer hand_r2;
        private final ModelRenderer arm_r2;
        private final ModelRenderer lleg;
        private final ModelRenderer legb_r1;
        private final ModelRenderer legu_r1;
        private final ModelRenderer legc_r1;
        private final ModelRenderer rleg;
        private final ModelRenderer legb_r2;
        private final ModelRenderer legu_r2;
        private final ModelRenderer legc_r2;
        private final ModelRenderer bleg;
        private final ModelRenderer legb_r3;
        private final ModelRenderer legu_r3;
        private final ModelRenderer legc_r3;

        public ModelHuskBossSp() {
            // Both values are assigned before the first part is built from this model. With the
            // usual box layout, the finger boxes at offset 208 with sides of 4 reach exactly 224
            // across (208 + 2*(4+4)), and the hand-top box at row 92 with depth 10 and height 12
            // reaches exactly 114 down.
            field_78090_t = 224;
            field_78089_u = 114;

            // Body carries no box of its own; everything visible on it comes from its children.
            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 5.0F, 0.0F);


            bodyd_r1 = new ModelRenderer(this);
            bodyd_r1.func_78793_a(-47.0F, -20.0F, -5.0F);
            body.func_78792_a(bodyd_r1);
            // 1.5708 is π/2 to four places; 3.1416 further down is π, 0.7854 is π/4, 0.5236 is
            // π/6, 1.0472 is π/3 and 2.0944 is 2π/3. Child parts keep these values for the model's
            // whole life, because the animation method writes only to roots.
            setRotationAngle(bodyd_r1, 0.0F, 0.0F, 1.5708F);
            // Arguments come in the order texture offset x and y, box corner x, y, z, sizes,
            // scale, then mirror; the helper reorders them for the library call.
            addBoxHelper(bodyd_r1,144, 70, 12.0F, -56.0F, -19.0F, 18, 18, 8, 0.0F, false);

            bodyfdl_r1 = new ModelRenderer(this);
            bodyfdl_r1.func_78793_a(-62.0F, -20.0F, 12.0F);
            body.func_78792_a(bodyfdl_r1);
            setRotationAngle(bodyfdl_r1, 0.0F, 0.0F, 1.5708F);
            addBoxHelper(bodyfdl_r1,148, 46, 12.0F, -86.0F, -34.0F, 10, 18, 6, 0.0F, false);
            addBoxHelper(bodyfdl_r1,148, 46, 12.0F, -56.0F, -34.0F, 10, 18, 6, 0.0F, false);
            addBoxHelper(bodyfdl_r1,148, 0, -20.0F, -82.0F, -34.0F, 32, 40, 6, 0.0F, false);

            bodyfuls_r1 = new ModelRenderer(this);
            bodyfuls_r1.func_78793_a(-18.0F, -2.0F, 4.0F);
            body.func_78792_a(bodyfuls_r1);
            setRotationAngle(bodyfuls_r1, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(bodyfuls_r1,150, 48, -26.0F, -46.0F, -24.0F, 6, 8, 4, 0.0F, false);
            addBoxHelper(bodyfuls_r1,150, 48, -26.0F, -46.0F, -16.0F, 6, 8, 4, 0.0F, false);

            bodyful_r1 = new ModelRenderer(this);
            bodyful_r1.func_78793_a(-62.0F, -20.0F, 12.0F);
            body.func_78792_a(bodyful_r1);
            setRotationAngle(bodyful_r1, 0.0F, 0.0F, 1.5708F);
            addBoxHelper(bodyful_r1,148, 46, -36.0F, -86.0F, -34.0F, 16, 18, 6, 0.0F, false);
            addBoxHelper(bodyful_r1,148, 46, -36.0F, -56.0F, -34.0F, 16, 18, 6, 0.0F, false);

            bodyd_r2 = new ModelRenderer(this);
            bodyd_r2.func_78793_a(-38.0F, -20.0F, 16.0F);
            body.func_78792_a(bodyd_r2);
            setRotationAngle(bodyd_r2, 0.0F, 0.0F, 1.5708F);
            addBoxHelper(bodyd_r2,32, 0, 22.0F, -54.0F, -26.0F, 10, 32, 10, 0.0F, false);

            bodyb_r1 = new ModelRenderer(this);
            bodyb_r1.func_78793_a(10.0F, -20.0F, 22.0F);
            body.func_78792_a(bodyb_r1);
            setRotationAngle(bodyb_r1, 1.5708F, 0.0F, 1.5708F);
            addBoxHelper(bodyb_r1,0, 0, -20.0F, -38.0F, -26.0F, 42, 38, 32, 0.0F, false);

            // No setRotationAngle call is made here, so this part keeps whatever default values
            // those fields start with.
            protrudel = new ModelRenderer(this);
            protrudel.func_78793_a(-18.0F, -2.0F, 4.0F);
            body.func_78792_a(protrudel);
            addBoxHelper(protrudel,116, 26, 30.0F, -48.0F, -28.0F, 8, 4, 2, 0.0F, false);
            addBoxHelper(protrudel,116, 26, 32.0F, -42.0F, -28.0F, 8, 4, 2, 0.0F, false);
            addBoxHelper(protrudel,116, 26, 30.0F, -38.0F, -28.0F, 8, 4, 2, 0.0F, false);
            addBoxHelper(protrudel,116, 26, 34.0F, -34.0F, -28.0F, 4, 4, 2, 0.0F, false);
            addBoxHelper(protrudel,116, 26, 28.0F, -30.0F, -28.0F, 10, 4, 2, 0.0F, false);
            addBoxHelper(protrudel,116, 26, 32.0F, -26.0F, -28.0F, 6, 4, 2, 0.0F, false);

            r9_r1 = new ModelRenderer(this);
            r9_r1.func_78793_a(35.0F, -24.0F, -27.0F);
            protrudel.func_78792_a(r9_r1);
            setRotationAngle(r9_r1, 0.0F, 0.0F, 1.5708F);
            addBoxHelper(r9_r1,116, 26, 22.0F, 1.0F, -1.0F, 6, 4, 2, 0.0F, false);
            addBoxHelper(r9_r1,116, 26, 14.0F, -3.0F, -1.0F, 14, 4, 2, 0.0F, false);
            addBoxHelper(r9_r1,116, 26, 18.0F, -7.0F, -1.0F, 10, 4, 2, 0.0F, false);

            // Placed 30 units to the negative x side of protrudel; its box starts differ from
            // protrudel's in a few rows (26 instead of 32, 28 instead of 34), so it is not an
            // exact copy shifted across.
            protruder = new ModelRenderer(this);
            protruder.func_78793_a(-48.0F, -2.0F, 4.0F);
            body.func_78792_a(protruder);
            addBoxHelper(protruder,116, 26, 28.0F, -48.0F, -28.0F, 8, 4, 2, 0.0F, false);
            addBoxHelper(protruder,116, 26, 26.0F, -42.0F, -28.0F, 8, 4, 2, 0.0F, false);
            addBoxHelper(protruder,116, 26, 28.0F, -38.0F, -28.0F, 8, 4, 2, 0.0F, false);
            addBoxHelper(protruder,116, 26, 28.0F, -34.0F, -28.0F, 4, 4, 2, 0.0F, false);
            addBoxHelper(protruder,116, 26, 28.0F, -30.0F, -28.0F, 10, 4, 2, 0.0F, false);
            addBoxHelper(protruder,116, 26, 28.0F, -26.0F, -28.0F, 6, 4, 2, 0.0F, false);

            r9_r2 = new ModelRenderer(this);
            r9_r2.func_78793_a(35.0F, -24.0F, -27.0F);
            protruder.func_78792_a(r9_r2);
            setRotationAngle(r9_r2, 0.0F, 0.0F, 1.5708F);
            // These y starts are the negated y starts of r9_r1 (1, -3, -7 there), while x, z and
            // sizes match. Mirror stays false.
            addBoxHelper(r9_r2,116, 26, 22.0F, -1.0F, -1.0F, 6, 4, 2, 0.0F, false);
            addBoxHelper(r9_r2,116, 26, 14.0F, 3.0F, -1.0F, 14, 4, 2, 0.0F, false);
            addBoxHelper(r9_r2,116, 26, 18.0F, 7.0F, -1.0F, 10, 4, 2, 0.0F, false);

            // Root part with no box of its own; the arm, hand and three fingers are all children.
            larm = new ModelRenderer(this);
            larm.func_78793_a(0.0F, -14.0F, 3.0F);


            fingerb_r1 = new ModelRenderer(this);
            fingerb_r1.func_78793_a(60.0F, 0.0F, 7.0F);
            larm.func_78792_a(fingerb_r1);
            setRotationAngle(fingerb_r1, 0.5236F, 0.0F, -1.5708F);
            addBoxHelper(fingerb_r1,208, 46, -2.0F, -16.0F, 4.0F, 4, 32, 4, 0.0F, false);

            fingerd_r1 = new ModelRenderer(this);
            fingerd_r1.func_78793_a(60.0F, 7.0F, 0.0F);
            larm.func_78792_a(fingerd_r1);
            setRotationAngle(fingerd_r1, 0.0F, 0.0F, 2.0944F);
            addBoxHelper(fingerd_r1,208, 46, 4.0F, -16.0F, -2.0F, 4, 32, 4, 0.0F, false);

            fingeru_r1 = new ModelRenderer(this);
            fingeru_r1.func_78793_a(60.0F, -7.0F, -3.0F);
            larm.func_78792_a(fingeru_r1);
            setRotationAngle(fingeru_r1, 0.0F, 0.0F, 1.0472F);
            addBoxHelper(fingeru_r1,208, 46, -8.0F, -16.0F, 1.0F, 4, 32, 4, 0.0F, false);

            handtop_r1 = new ModelRenderer(this);
            handtop_r1.func_78793_a(30.0F, -1.0F, -39.0F);
            larm.func_78792_a(handtop_r1);
            setRotationAngle(handtop_r1, 0.0F, 0.0F, 1.5708F);
            addBoxHelper(handtop_r1,48, 92, -4.0F, -26.0F, 34.0F, 10, 12, 10, 0.0F, false);

            hand_r1 = new ModelRenderer(this);
            hand_r1.func_78793_a(10.0F, -1.0F, 19.0F);
            larm.func_78792_a(hand_r1);
            setRotationAngle(hand_r1, 1.5708F, 0.0F, 1.5708F);
            addBoxHelper(hand_r1,48, 70, -9.0F, -29.0F, 26.0F, 20, 20, 8, 0.0F, false);

            arm_r1 = new ModelRenderer(this);
            arm_r1.func_78793_a(-8.0F, -1.0F, -1.0F);
            larm.func_78792_a(arm_r1);
            setRotationAngle(arm_r1, 0.0F, 0.0F, 1.5708F);
            addBoxHelper(arm_r1,0, 70, -5.0F, -44.0F, -5.0F, 12, 32, 12, 0.0F, false);

            rarm = new ModelRenderer(this);
            rarm.func_78793_a(0.0F, -14.0F, 3.0F);
            // The y field gets π here. The animation method writes only rarm's z field, so this
            // value is never overwritten.
            setRotationAngle(rarm, 0.0F, 3.1416F, 0.0F);


            fingerb_r2 = new ModelRenderer(this);
            fingerb_r2.func_78793_a(60.0F, 0.0F, -7.0F);
            rarm.func_78792_a(fingerb_r2);
            // Compared with fingerb_r1, the pivot z and the x angle change sign, and the box z
            // start moves from 4 to -8. With depth 4 the box spans -8..-4, the mirror of 4..8.
            setRotationAngle(fingerb_r2, -0.5236F, 0.0F, -1.5708F);
            addBoxHelper(fingerb_r2,208, 46, -2.0F, -16.0F, -8.0F, 4, 32, 4, 0.0F, false);

            fingerd_r2 = new ModelRenderer(this);
            fingerd_r2.func_78793_a(60.0F, 7.0F, 0.0F);
            rarm.func_78792_a(fingerd_r2);
            setRotationAngle(fingerd_r2, 0.0F, 0.0F, 2.0944F);
            addBoxHelper(fingerd_r2,208, 46, 4.0F, -16.0F, -2.0F, 4, 32, 4, 0.0F, false);

            fingeru_r2 = new ModelRenderer(this);
            fingeru_r2.func_78793_a(60.0F, -7.0F, -3.0F);
            rarm.func_78792_a(fingeru_r2);
            setRotationAngle(fingeru_r2, 0.0F, 0.0F, 1.0472F);
            addBoxHelper(fingeru_r2,208, 46, -8.0F, -16.0F, 1.0F, 4, 32, 4, 0.0F, false);

            handtop_r2 = new ModelRenderer(this);
            handtop_r2.func_78793_a(30.0F, -1.0F, -39.0F);
            rarm.func_78792_a(handtop_r2);
            setRotationAngle(handtop_r2, 0.0F, 0.0F, 1.5708F);
            addBoxHelper(handtop_r2,48, 92, -4.0F, -26.0F, 34.0F, 10, 12, 10, 0.0F, false);

            hand_r2 = new ModelRenderer(this);
            hand_r2.func_78793_a(10.0F, -1.0F, 19.0F);
            rarm.func_78792_a(hand_r2);
            setRotationAngle(hand_r2, 1.5708F, 0.0F, 1.5708F);
            addBoxHelper(hand_r2,48, 70, -9.0F, -29.0F, 26.0F, 20, 20, 8, 0.0F, false);

            arm_r2 = new ModelRenderer(this);
            arm_r2.func_78793_a(-8.0F, -1.0F, -1.0F);
            rarm.func_78792_a(arm_r2);
            setRotationAngle(arm_r2, 0.0F, 0.0F, 1.5708F);
            addBoxHelper(arm_r2,0, 70, -5.0F, -44.0F, -5.0F, 12, 32, 12, 0.0F, false);

            // Unlike body and the arms, each leg root carries a box itself. The three legs share
            // identical children and differ only in root position: x of 21 and -21 for lleg and
            // rleg, and (0, 12, 9) for bleg.
            lleg = new ModelRenderer(this);
            lleg.func_78793_a(21.0F, 12.0F, -5.0F);
            addBoxHelper(lleg,0, 0, -5.0F, -5.0F, -25.0F, 10, 17, 6, 0.0F, false);

            legb_r1 = new ModelRenderer(this);
            legb_r1.func_78793_a(0.0F, 0.0F, 7.0F);
            lleg.func_78792_a(legb_r1);
            setRotationAngle(legb_r1, 0.0F, 0.0F, 0.7854F);
            addBoxHelper(legb_r1,116, 12, -5.0F, -5.0F, -2.0F, 10, 10, 4, 0.0F, false);

            legu_r1 = new ModelRenderer(this);
            legu_r1.func_78793_a(-18.0F, -14.0F, -63.0F);
            lleg.func_78792_a(legu_r1);
            setRotationAngle(legu_r1, -1.5708F, 0.0F, 0.0F);
            addBoxHelper(legu_r1,116, 0, 14.0F, -50.0F, 7.0F, 8, 10, 2, 0.0F, false);

            legc_r1 = new ModelRenderer(this);
            legc_r1.func_78793_a(-11.0F, -27.0F, 27.0F);
            lleg.func_78792_a(legc_r1);
            setRotationAngle(legc_r1, 1.5708F, 0.0F, 1.5708F);
            addBoxHelper(legc_r1,104, 70, 22.0F, -46.0F, 6.0F, 10, 24, 10, 0.0F, false);

            rleg = new ModelRenderer(this);
            rleg.func_78793_a(-21.0F, 12.0F, -5.0F);
            addBoxHelper(rleg,0, 0, -5.0F, -5.0F, -25.0F, 10, 17, 6, 0.0F, false);

            legb_r2 = new ModelRenderer(this);
            legb_r2.func_78793_a(0.0F, 0.0F, 7.0F);
            rleg.func_78792_a(legb_r2);
            setRotationAngle(legb_r2, 0.0F, 0.0F, 0.7854F);
            addBoxHelper(legb_r2,116, 12, -5.0F, -5.0F, -2.0F, 10, 10, 4, 0.0F, false);

            legu_r2 = new ModelRenderer(this);
            legu_r2.func_78793_a(-18.0F, -14.0F, -63.0F);
            rleg.func_78792_a(legu_r2);
            setRotationAngle(legu_r2, -1.5708F, 0.0F, 0.0F);
            addBoxHelper(legu_r2,116, 0, 14.0F, -50.0F, 7.0F, 8, 10, 2, 0.0F, false);

            legc_r2 = new ModelRenderer(this);
            legc_r2.func_78793_a(-11.0F, -27.0F, 27.0F);
            rleg.func_78792_a(legc_r2);
            setRotationAngle(legc_r2, 1.5708F, 0.0F, 1.5708F);
            addBoxHelper(legc_r2,104, 70, 22.0F, -46.0F, 6.0F, 10, 24, 10, 0.0F, false);

            bleg = new ModelRenderer(this);
            bleg.func_78793_a(0.0F, 12.0F, 9.0F);
            // bleg is given π on y. The animation method writes only its x field, so this stays in
            // place.
            setRotationAngle(bleg, 0.0F, 3.1416F, 0.0F);
            addBoxHelper(bleg,0, 0, -5.0F, -5.0F, -25.0F, 10, 17, 6, 0.0F, false);

            legb_r3 = new ModelRenderer(this);
            legb_r3.func_78793_a(0.0F, 0.0F, 7.0F);
            bleg.func_78792_a(legb_r3);
            setRotationAngle(legb_r3, 0.0F, 0.0F, 0.7854F);
            addBoxHelper(legb_r3,116, 12, -5.0F, -5.0F, -2.0F, 10, 10, 4, 0.0F, false);

            legu_r3 = new ModelRenderer(this);
            legu_r3.func_78793_a(-18.0F, -14.0F, -63.0F);
            bleg.func_78792_a(legu_r3);
            setRotationAngle(legu_r3, -1.5708F, 0.0F, 0.0F);
            addBoxHelper(legu_r3,116, 0, 14.0F, -50.0F, 7.0F, 8, 10, 2, 0.0F, false);

            legc_r3 = new ModelRenderer(this);
            legc_r3.func_78793_a(-11.0F, -27.0F, 27.0F);
            bleg.func_78792_a(legc_r3);
            setRotationAngle(legc_r3, 1.5708F, 0.0F, 1.5708F);
            addBoxHelper(legc_r3,104, 70, 22.0F, -46.0F, 6.0F, 10, 24, 10, 0.0F, false);
        }

        /**
         * Draws the six roots in a fixed order, passing the same light, overlay and colour values
         * to each; every other part is reached only through the root it was passed to in the
         * constructor.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            larm.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            rarm.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            lleg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            rleg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            bleg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes the three fields in x, y, z order. For the roots, the animation method later
         * writes the x field of the legs and the z field of the arms.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(
                Entity entity,
                float limbSwing,
                float limbSwingAmount,
                float ageInTicks,
                float netHeadYaw,
                float headPitch) {

            // Each value is scaled by limbSwingAmount, so when it is 0 every animated field here
            // becomes 0, whatever limbSwing is. Arms use a factor of 0.6662 on limbSwing, while
            // the legs use 1.0.
            larm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            // bleg and lleg get the same value (factor -1), so they move together.
            bleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The same expression as larm with π added inside the call, so the two arms are half a
            // cycle apart.
            rarm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.0F * limbSwingAmount;
            // Factor +1 instead of -1, so rleg always gets exactly the negation of lleg's value.
            rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int textureOffsetX, int textureOffsetY, float x, float y, float z, int width, int height, int depth, float scaleFactor) {
        addBoxHelper(renderer,textureOffsetX,textureOffsetY,x,y,z,width,height,depth,scaleFactor,renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int textureOffsetX, int textureOffsetY, float x, float y, float z, int width, int height, int depth, float scaleFactor, boolean mirror) {
        // The flag stays set on the part after this call, so a later call on the same part that
        // does not pass a value inherits it. Every call in the constructor passes false
        // explicitly.
        renderer.field_78809_i=mirror;
        // The name is an empty string. Texture offsets move from the front of the argument list to
        // the end, after position, size and scale.
        renderer.func_217178_a("",x,y,z,width,height,depth,scaleFactor,textureOffsetX,textureOffsetY);
    }
}
