/*
 * Draws an extra pass of the entity model with a separate texture, a fixed light value and no
 * tint. Renderers such as HuangbaoBossRenderer add it as a layer.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** The glowing overlay layer of the Huge renderers, shared by those that borrow a sibling's model. */
@OnlyIn(Dist.CLIENT)
public class HugeGlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
	/**
	 * Set once in the constructor; each renderer passes its own texture, such as
	 * huangbao_boss_glow.png.
	 */
	private final ResourceLocation texture;

	public HugeGlowingLayer(IEntityRenderer<T, M> er, ResourceLocation texture) {
		super(er);
		this.texture = texture;
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
			float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// The render type is built by func_228652_i_ from this layer's texture, not from the
		// entity's base texture.
		IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(texture));
		// Uses the fixed light value 15728640 instead of packedLightIn, so the layer's brightness
		// does not follow the light at the entity. The four 1.0F colour values leave the texture
		// untinted, and the pose arguments are not passed to the model here.
		this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	}
}
