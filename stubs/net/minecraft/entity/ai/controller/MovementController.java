// Stand-in for Minecraft's mob movement controller: keeps whether it was told to move somewhere; moves nothing.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
	private boolean updating;

	public MovementController(MobEntity mob) {
	}

	public boolean func_75640_a() {
		return updating;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		// Never cleared here; Minecraft resets it on the next tick.
		updating = true;
	}
}
