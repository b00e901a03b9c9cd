// Stand-in for Minecraft's two-legged model: its size offset is kept; it draws nothing.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	public BipedModel(float modelSize) {
	}

	public net.minecraft.client.renderer.model.ModelRenderer field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k;
	public boolean field_228270_o_;
	public boolean field_217113_d;
	public boolean field_217114_e;
}
