// Stand-in for Minecraft's nearest-attackable-target goal: keeps the class it targets; the host runs no goal logic.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final Class<T> field_75307_b;

	public NearestAttackableTargetGoal(MobEntity entity, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.field_75307_b = targetClass;
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
