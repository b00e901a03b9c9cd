/*
 * Registers the client renderer for the Graneplemy entity and defines its box model. When the
 * model registry event fires, the handler gives Forge a factory that builds a MobRenderer around a
 * new ModelGraneplemy with a fixed texture. The model's constructor builds the part tree once. The
 * renderer then uses the pose method to set limb angles from walk inputs and the draw method to
 * render the head tree and the four limbs. The shared addBoxHelper pair attaches textured boxes to
 * a part.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.GraneplemyEntity;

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
public class GraneplemyRenderer {

    /**
     * Its handler is an instance method, so an instance of this class, not the class itself, has
     * to be registered on the event bus for the renderer to be installed.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory lambda is called with a render manager and ties GraneplemyEntity.entity
            // to an anonymous MobRenderer built with this model and a 0.5 float argument.
            RenderingRegistry.registerEntityRenderingHandler(
                    GraneplemyEntity.entity,
                    (renderManager) -> new MobRenderer(renderManager, new ModelGraneplemy(), (float)0.5) {
                        // Returns the same texture for every Graneplemy and builds a new
                        // ResourceLocation on each call; the path must match where the texture
                        // sits in the mod's assets.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("assaultlilymod:textures/entities/graneplemy.png");
                        }
                    }
            );
        }
    }

    /**
     * Builds the Graneplemy as a tree of parts. head carries the mouth, upper face and side
     * pieces, while the two arms and two legs stand alone so they can be animated.
     */
    public static class ModelGraneplemy extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer mouser_r1;
        private final ModelRenderer mousel_r1;
        private final ModelRenderer mayur_r1;
        private final ModelRenderer mayul_r1;
        private final ModelRenderer headcl;
        private final ModelRenderer c5_r1;
        private final ModelRenderer headcr;
        private final ModelRenderer c5_r2;
        private final ModelRenderer leftarm;
        private final ModelRenderer rightarm;
        private final ModelRenderer leftleg;
        private final ModelRenderer rightleg;

        public ModelGraneplemy() {
            // The texture sheet is declared as 48 by 22 pixels, and every u,v offset passed to
            // addBoxHelper below indexes into that sheet, so offsets plus box sizes must fit
            // inside it.
            this.field_78090_t = 48;
            this.field_78089_u = 22;

            // head's point is set before its boxes are added. Its main box is 12 wide, 14 tall and
            // 8 deep, starting at (-6,-4,-4) relative to that point.
            this.head = new ModelRenderer(this);
            this.head.func_78793_a(0.0F, 12.0F, 0.0F);
            addBoxHelper(head, 0, 0, -6.0F, -4.0F, -4.0F, 12, 14, 8, 0.0F, false);
            addBoxHelper(head, 4, 0, 1.0F, 2.0F, -4.25F, 1, 1, 1, 0.0F,false);
            addBoxHelper(head, 40, 2, -1.0F, -6.0F, 2.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(head, 4, 2, -0.5F, -9.0F, 2.5F, 1, 3, 1, 0.0F, false);

            // The four small face parts share texture spot (40,0), are attached to head with
            // func_78792_a and tilt only about z. 0.2618 rad is 15 degrees and 0.5236 rad is 30
            // degrees, and each left piece takes the opposite sign of its right piece. A -0.4 size
            // delta shrinks each 3x1x1 box by 0.4 on every side.
            mouser_r1 = new ModelRenderer(this);
            mouser_r1.func_78793_a(0.0F, 2.0F, -4.0F);
            head.func_78792_a(mouser_r1);
            setRotationAngle(mouser_r1, 0.0F, 0.0F, 0.2618F);
            addBoxHelper(mouser_r1, 40, 0, -2.5F, -0.25F, -0.5F, 3, 1, 1, -0.4F, false);

            mousel_r1 = new ModelRenderer(this);
            mousel_r1.func_78793_a(0.0F, 2.0F, -4.0F);
            head.func_78792_a(mousel_r1);
            setRotationAngle(mousel_r1, 0.0F, 0.0F, -0.2618F);
            addBoxHelper(mousel_r1, 40, 0, -0.5F, -0.25F, -0.5F, 3, 1, 1, -0.4F, false);

            mayur_r1 = new ModelRenderer(this);
            mayur_r1.func_78793_a(-2.25F, 0.0F, -4.0F);
            head.func_78792_a(mayur_r1);
            setRotationAngle(mayur_r1, 0.0F, 0.0F, 0.5236F);
            addBoxHelper(mayur_r1, 40, 0, -2.0F, -1.5F, -0.5F, 3, 1, 1, -0.4F, false);

            mayul_r1 = new ModelRenderer(this);
            mayul_r1.func_78793_a(2.25F, 0.0F, -4.0F);
            head.func_78792_a(mayul_r1);
            setRotationAngle(mayul_r1, 0.0F, 0.0F, -0.5236F);
            addBoxHelper(mayul_r1, 40, 0, -1.0F, -1.5F, -0.5F, 3, 1, 1, -0.4F, false);

            // headcl and headcr sit 4.5 units to either side of head's center and carry identical
            // pairs of boxes, so both sides match without a mirrored texture.
            headcl = new ModelRenderer(this);
            headcl.func_78793_a(4.5F, 0.0F, 0.0F);
            head.func_78792_a(headcl);
            addBoxHelper(headcl, 0, 0, -2.5F, -8.0F, -0.5F, 1, 3, 1, 0.0F, false);
            addBoxHelper(headcl, 0, 0, 1.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false);

            // c5_r1 and c5_r2 are turned 1.5708 rad, a quarter turn, about z, so their upright
            // one-wide boxes lie sideways. Their box offsets differ because each piece is placed
            // relative to a different parent.
            c5_r1 = new ModelRenderer(this);
            c5_r1.func_78793_a(-10.5F, -2.5F, 0.0F);
            headcl.func_78792_a(c5_r1);
            setRotationAngle(c5_r1, 0.0F, 0.0F, 1.5708F);
            addBoxHelper(c5_r1, 0, 0, -4.5F, -13.0F, -0.5F, 1, 2, 1, 0.0F, false);
            addBoxHelper(c5_r1, 0, 0, -6.5F, -13.0F, -0.5F, 1, 5, 1, 0.0F, false);
            addBoxHelper(c5_r1, 0, 0, -2.5F, -13.0F, -0.5F, 1, 5, 1, 0.0F, false);

            headcr = new ModelRenderer(this);
            headcr.func_78793_a(-4.5F, 0.0F, 0.0F);
            head.func_78792_a(headcr);
            addBoxHelper(headcr, 0, 0, -2.5F, -8.0F, -0.5F, 1, 3, 1, 0.0F, false);
            addBoxHelper(headcr, 0, 0, 1.5F, -6.0F, -0.5F, 1, 1, 1, 0.0F, false);

            c5_r2 = new ModelRenderer(this);
            c5_r2.func_78793_a(-10.5F, -6.5F, 0.0F);
            headcr.func_78792_a(c5_r2);
            setRotationAngle(c5_r2, 0.0F, 0.0F, 1.5708F);
            addBoxHelper(c5_r2, 0, 0, -0.5F, -13.0F, -0.5F, 1, 2, 1, 0.0F, false);
            addBoxHelper(c5_r2, 0, 0, -2.5F, -13.0F, -0.5F, 1, 5, 1, 0.0F, false);
            addBoxHelper(c5_r2, 0, 0, 1.5F, -13.0F, -0.5F, 1, 5, 1, 0.0F, false);

            // Arms and legs are top-level parts, not children of head. This lets the pose method
            // swing them, and it means the draw method must render each of them itself.
            leftarm = new ModelRenderer(this);
            leftarm.func_78793_a(6.0F, 16.5F, 0.0F);
            addBoxHelper(leftarm, 32, 0, 0.0F, -0.5F, -0.5F, 1, 4, 1, 0.0F, false);

            rightarm = new ModelRenderer(this);
            rightarm.func_78793_a(-6.0F, 16.5F, 0.0F);
            addBoxHelper(rightarm, 32, 0, -1.0F, -0.5F, -0.5F, 1, 4, 1, 0.0F, false);

            leftleg = new ModelRenderer(this);
            leftleg.func_78793_a(1.5F, 21.0F, 0.0F);
            addBoxHelper(leftleg, 32, 0, 1.5F, -1.0F, -0.5F, 1, 4, 1, 0.0F, false);

            rightleg = new ModelRenderer(this);
            rightleg.func_78793_a(-1.5F, 21.0F, 0.0F);
            addBoxHelper(rightleg, 32, 0, -2.5F, -1.0F, -0.5F, 1, 4, 1, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float r, float g, float b, float a) {
            // Only these five root parts are drawn here, and the face and side pieces are not
            // drawn separately. A new part must be attached to head or added to this list to be
            // rendered.
            head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, r, g, b, a);
            leftarm.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, r, g, b, a);
            rightarm.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, r, g, b, a);
            leftleg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, r, g, b, a);
            rightleg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, r, g, b, a);
        }

        /**
         * Writes all three rotation fields at once, replacing any earlier angles; the constructor
         * uses it to fix the tilt of the static face pieces.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float f, float g, float a, float n, float h) {
            // f drives the phase and g scales the swing, so g = 0 puts all four limbs at angle 0.
            // The arms share rate 0.6662, with the right arm's input π ahead of the left arm's.
            // The legs share rate 1.0 but have opposite signs, so for any f the left leg's angle
            // is the negative of the right leg's.
            this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + 3.1415927f) * g;
            this.leftleg.field_78795_f = MathHelper.func_76134_b((float) (f * 1.0f)) * -1.0f * g;
            this.rightleg.field_78795_f = MathHelper.func_76134_b((float) (f * 1.0f)) * 1.0f * g;
            this.leftarm.field_78795_f = MathHelper.func_76134_b((float) (f * 0.6662f)) * g;
        }
    }

    /***********************************
     * addBoxHelper - add Box with known texture offsets
     * @param renderer - ModelRender this box gets added to
     * @param u - U texture offset, in pixels
     * @param v - V texture offset, in pixels
     * @param relX - Relative X offset
     * @param relY - Relative Y offset
     * @param relZ - Relative Z offset
     * @param x - X size, int
     * @param y - Y size, int
     * @param z - Z size, int
     * @param scale - Size delta added to each side
     ***********************************/
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int u, int v, float relX, float relY, float relZ, int x, int y, int z, float scale)
    {
        // Reuses the part's current mirror flag, so a box added this way inherits whatever flip
        // the previous addBoxHelper call left on that part.
        addBoxHelper(renderer, u, v, relX, relY, relZ, x, y, z, scale, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int u, int v, float relX, float relY, float relZ, int x, int y, int z, float scale, boolean flip)
    {
        // The flag is stored on the part and stays set after this call, which is what the
        // ten-argument overload relies on.
        renderer.field_78809_i = flip;
        // The library call takes the texture offset last, in the reverse of this helper's order,
        // and is given an empty name.
        renderer.func_217178_a("", relX, relY, relZ, x, y, z, scale, u, v);
    }
}
