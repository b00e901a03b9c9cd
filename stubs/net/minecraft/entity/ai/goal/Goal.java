// Stand-in for Minecraft's AI goal: the hooks a goal has and the controls it would claim (not kept: the host runs no
// goal logic).
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}

	public abstract boolean func_75250_a();

	public boolean func_75253_b() {
		return func_75250_a();
	}

	public void func_75249_e() {
	}

	public void func_75246_d() {
	}

	public void func_220684_a(EnumSet<Flag> flags) {
	}
}
