// Stand-in for Minecraft's tameable animal: whether it is tamed and the id of its owner, found in its world.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity {
	private boolean tamed;
	private UUID ownerId;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
		super(type, world);
	}

	public boolean func_70909_n() {
		return tamed;
	}

	public void func_70903_f(boolean tamed) {
		this.tamed = tamed;
	}

	public void func_184754_b(UUID ownerId) {
		this.ownerId = ownerId;
	}

	/**
	 * This only sets the tamed flag and owner; Minecraft also fires the tame-animal advancement
	 * trigger for a server player.
	 */
	public void func_193101_c(PlayerEntity player) {
		func_70903_f(true);
		func_184754_b(player.func_110124_au());
	}

	public LivingEntity func_70902_q() {
		Entity owner = ownerId == null ? null : field_70170_p.func_217461_a(ownerId);
		return owner instanceof LivingEntity ? (LivingEntity) owner : null;
	}

	public boolean func_152114_e(LivingEntity entity) {
		return entity == func_70902_q();
	}
}
