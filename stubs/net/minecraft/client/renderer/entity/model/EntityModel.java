// Stand-in for Minecraft's entity model; it draws nothing.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> {
	protected EntityModel() {
	}
}
