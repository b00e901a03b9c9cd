/*
 * Client-side drawing for the Graneple Tree entity: a registry handler binds
 * GranepleTreeEntity.entity to a MobRenderer with a fixed texture and a ModelGranepleTree. The
 * model's constructor builds its part tree once. Head and its four quarter-turned side cubes hang
 * off body, while the two arms and two legs are separate roots. Each frame the renderer calls the
 * pose method, then render draws the five roots. Both addBoxHelper overloads add boxes and set
 * each part's mirror flag.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.GranepleTreeEntity;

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
public class GranepleTreeRenderer
{
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // The 0.5F argument is the shadow radius under the entity.
            RenderingRegistry.registerEntityRenderingHandler(GranepleTreeEntity.entity, manager ->
                    new MobRenderer(manager, new ModelGranepleTree(), 0.5F)
                    {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity)
                        {
                            return new ResourceLocation("assaultlilymod:textures/entities/graneple_tree.png");
                        }
                    });
        }
    }

    public static class ModelGranepleTree extends EntityModel<Entity>
    {
        private final ModelRenderer body;
        private final ModelRenderer head;
        /**
         * Side cubes get their own child parts so each can carry a fixed quarter turn about its
         * own pivot without turning head.
         */
        private final ModelRenderer headrd_r1;
        private final ModelRenderer headru_r1;
        private final ModelRenderer headld_r1;
        private final ModelRenderer headlu_r1;
        private final ModelRenderer leftarm;
        /**
         * Each arm root holds one child: the pose method turns the root, while the child carries
         * the fixed rotation and the box.
         */
        private final ModelRenderer armr_r1;
        private final ModelRenderer rightarm;
        private final ModelRenderer arml_r1;
        private final ModelRenderer leftleg;
        private final ModelRenderer rightleg;

        public ModelGranepleTree()
        {
            // Texture sheet is 64 wide and 50 tall; every UV offset below, such as (42,0) or
            // (0,34), must fit inside it.
            this.field_78090_t = 64;
            this.field_78089_u = 50;

            this.body = new ModelRenderer(this);
            // Body pivots at y=23; its boxes stack upward in 4-unit tiers from -7 to -27 with
            // widths 14, 10, 6, 12, 8, 4, then a 4-cube at -35..-31 and a 2-cube at -37..-35.
            this.body.func_78793_a(0.0F, 23.0F, 0.0F);
            addBoxHelper(this.body, 0, 0, -7.0F, -7.0F, -7.0F, 14, 4, 14, 0.0F, false);
            addBoxHelper(this.body, 4, 4, -5.0F, -11.0F, -5.0F, 10, 4, 10, 0.0F, false);
            addBoxHelper(this.body, 8, 8, -3.0F, -15.0F, -3.0F, 6, 4, 6, 0.0F, false);
            addBoxHelper(this.body, 2, 2, -6.0F, -19.0F, -6.0F, 12, 4, 12, 0.0F, false);
            addBoxHelper(this.body, 6, 6, -4.0F, -23.0F, -4.0F, 8, 4, 8, 0.0F, false);
            addBoxHelper(this.body, 10, 10, -2.0F, -27.0F, -2.0F, 4, 4, 4, 0.0F, false);
            addBoxHelper(this.body, 24, 18, -2.0F, -35.0F, -2.0F, 4, 4, 4, 0.0F, false);
            addBoxHelper(this.body, 0, 10, -1.0F, -37.0F, -1.0F, 2, 2, 2, 0.0F, false);

            this.head = new ModelRenderer(this);
            // Head pivots at 0,0,0 relative to body, so its boxes use body's coordinates; the
            // 8-cube at -33..-25 shrunk by 2 per side covers -31..-27, filling the gap between
            // body tiers.
            this.head.func_78793_a(0.0F, 0.0F, 0.0F);
            this.body.func_78792_a(this.head);
            addBoxHelper(this.head, 0, 18, -4.0F, -33.0F, -4.0F, 8, 8, 8, -2.0F, false);
            // Eight 1x3x1 pegs, four per side at matching heights, mirrored in x (6/7 against
            // -7/-8).
            addBoxHelper(this.head, 8, 0, 6.0F, -22.0F, -0.5F, 1, 3, 1, 0.0F, false);
            addBoxHelper(this.head, 8, 0, 6.0F, -15.0F, -0.5F, 1, 3, 1, 0.0F, false);
            addBoxHelper(this.head, 8, 0, 7.0F, -10.0F, -0.5F, 1, 3, 1, 0.0F, false);
            addBoxHelper(this.head, 8, 0, 7.0F, -3.0F, -0.5F, 1, 3, 1, 0.0F, false);
            addBoxHelper(this.head, 8, 0, -7.0F, -22.0F, -0.5F, 1, 3, 1, 0.0F, false);
            addBoxHelper(this.head, 8, 0, -7.0F, -15.0F, -0.5F, 1, 3, 1, 0.0F, false);
            addBoxHelper(this.head, 8, 0, -8.0F, -10.0F, -0.5F, 1, 3, 1, 0.0F, false);
            addBoxHelper(this.head, 8, 0, -8.0F, -3.0F, -0.5F, 1, 3, 1, 0.0F, false);

            this.headrd_r1 = new ModelRenderer(this);
            this.headrd_r1.func_78793_a(-9.0F, -5.0F, 0.0F);
            this.head.func_78792_a(this.headrd_r1);
            // -1.5708 rad is about -π/2, a quarter turn about Z, so this shrunk cube centred on
            // pivot (-9,-5) lies on its side; the right-hand cubes use +π/2.
            this.setRotationAngle(this.headrd_r1, 0.0F, 0.0F, -1.5708F);
            addBoxHelper(this.headrd_r1, 0, 18, -4.0F, -4.0F, -4.0F, 8, 8, 8, -2.0F, false);

            this.headru_r1 = new ModelRenderer(this);
            this.headru_r1.func_78793_a(-8.0F, -17.0F, 0.0F);
            this.head.func_78792_a(this.headru_r1);
            this.setRotationAngle(this.headru_r1, 0.0F, 0.0F, -1.5708F);
            addBoxHelper(this.headru_r1, 0, 34, -4.0F, -4.0F, -4.0F, 8, 8, 8, -2.0F, false);

            this.headld_r1 = new ModelRenderer(this);
            this.headld_r1.func_78793_a(9.0F, -5.0F, 0.0F);
            this.head.func_78792_a(this.headld_r1);
            this.setRotationAngle(this.headld_r1, 0.0F, 0.0F, 1.5708F);
            addBoxHelper(this.headld_r1, 0, 18, -4.0F, -4.0F, -4.0F, 8, 8, 8, -2.0F, false);

            this.headlu_r1 = new ModelRenderer(this);
            this.headlu_r1.func_78793_a(8.0F, -17.0F, 0.0F);
            this.head.func_78792_a(this.headlu_r1);
            this.setRotationAngle(this.headlu_r1, 0.0F, 0.0F, 1.5708F);
            // Upper side cubes take UV (32,18) and (0,34), while lower ones reuse head's (0,18).
            addBoxHelper(this.headlu_r1, 32, 18, -4.0F, -4.0F, -4.0F, 8, 8, 8, -2.0F, false);

            this.leftarm = new ModelRenderer(this);
            // Arms are not children of body and are rendered on their own, so only the pose method
            // moves them.
            this.leftarm.func_78793_a(-1.0F, -1.0F, 0.0F);

            this.armr_r1 = new ModelRenderer(this);
            this.armr_r1.func_78793_a(-1.0F, 3.0F, 0.0F);
            this.leftarm.func_78792_a(this.armr_r1);
            this.setRotationAngle(this.armr_r1, 0.0F, 0.0F, -1.5708F);
            addBoxHelper(this.armr_r1, 42, 0, 2.0F, -6.0F, -1.0F, 2, 7, 2, 0.0F, false);

            this.rightarm = new ModelRenderer(this);
            this.rightarm.func_78793_a(1.0F, -1.0F, 0.0F);

            this.arml_r1 = new ModelRenderer(this);
            this.arml_r1.func_78793_a(-3.0F, 3.0F, 0.0F);
            this.rightarm.func_78792_a(this.arml_r1);
            this.setRotationAngle(this.arml_r1, 0.0F, 0.0F, -1.5708F);
            // With the same quarter turn, this box spans local y 3..10 and the other arm's spans
            // -6..1, so from the shared pivot (-2,2) they reach in opposite directions.
            addBoxHelper(this.arml_r1, 42, 0, 2.0F, 3.0F, -1.0F, 2, 7, 2, 0.0F, false);

            this.leftleg = new ModelRenderer(this);
            // Legs pivot at y=20 and their boxes span -2..4 below it, plus a 2x1x1 piece at the
            // front of the lowest unit.
            this.leftleg.func_78793_a(1.5F, 20.0F, 0.0F);
            addBoxHelper(this.leftleg, 0, 0, -0.5F, -2.0F, -1.0F, 2, 6, 2, 0.0F, false);
            addBoxHelper(this.leftleg, 0, 8, -0.5F, 3.0F, -2.0F, 2, 1, 1, 0.0F, false);

            this.rightleg = new ModelRenderer(this);
            this.rightleg.func_78793_a(-1.5F, 20.0F, 0.0F);
            addBoxHelper(this.rightleg, 0, 0, -1.5F, -2.0F, -1.0F, 2, 6, 2, 0.0F, false);
            addBoxHelper(this.rightleg, 0, 8, -1.5F, 3.0F, -2.0F, 2, 1, 1, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
        {
            this.body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Sets x, y and z rotation in radians; used only by the constructor for the fixed quarter
         * turns.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
        {
            this.rightleg.field_78795_f = 1.0F * MathHelper.func_76134_b(limbSwing * 1.0F) * limbSwingAmount;
            this.rightarm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.leftleg.field_78795_f = -1.0F * MathHelper.func_76134_b(limbSwing * 1.0F) * limbSwingAmount;
            this.leftarm.field_78808_h = 1.0F * MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float scaleFactor)
    {
        // Reuses the renderer's current mirror flag, so a box added here keeps whatever an earlier
        // call set.
        addBoxHelper(modelRenderer, texOffX, texOffY, x, y, z, sizeX, sizeY, sizeZ, scaleFactor, modelRenderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float scaleFactor, boolean mirror)
    {
        // The flag stays set on the renderer after this call and also applies to boxes later added
        // through the nine-argument overload.
        modelRenderer.field_78809_i = mirror;
        // Name is empty; scaleFactor grows the box on every side (negative shrinks it) without
        // changing its texture offsets.
        modelRenderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, scaleFactor, texOffX, texOffY);
    }
}
