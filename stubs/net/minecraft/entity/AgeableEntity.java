// Stand-in for Minecraft's ageable creature: what it keeps here is only the offspring method every concrete subclass
// must implement (no breeding is run).
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AgeableEntity extends CreatureEntity {
	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	@Nullable
	public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate);
}
