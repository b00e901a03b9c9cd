// Stand-in for Minecraft's game modes, and the abilities each gives a player.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerAbilities;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	/** Sets the abilities this mode gives: creative and spectator fly and take no damage, creative builds freely. */
	public void func_77147_a(PlayerAbilities abilities) {
		abilities.field_75101_c = this == CREATIVE || this == SPECTATOR;
		abilities.field_75102_a = this == CREATIVE || this == SPECTATOR;
		abilities.field_75098_d = this == CREATIVE;
		if (!abilities.field_75101_c)
			abilities.field_75100_b = false;
	}
// Stand-in for Minecraft's game modes.
package net.minecraft.world;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
