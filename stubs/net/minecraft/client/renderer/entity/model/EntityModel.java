// Stand-in for Minecraft's entity model; it draws nothing.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> {
	protected EntityModel() {
	}

	public int field_78090_t = 64;
	public int field_78089_u = 32;

	/**
	 * Both methods are empty here; the game leaves them abstract.
	 */
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	public void func_225598_a_(com.mojang.blaze3d.matrix.MatrixStack matrixStack, com.mojang.blaze3d.vertex.IVertexBuilder buffer, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
