// Stand-in for Forge's death event: posted when a living entity is about to die; cancelling it keeps it alive.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

public class LivingDeathEvent extends LivingEvent {
	public LivingDeathEvent(LivingEntity entity) {
		super(entity);
	}
}
