// Stand-in for Forge's player events: login, respawn, dimension change and the clone of a respawned player.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraft.item.ItemStack;

public class PlayerEvent extends LivingEvent {
	private final PlayerEntity player;

	public PlayerEvent(PlayerEntity player) {
		super(player);
		this.player = player;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(PlayerEntity player) {
			super(player);
		}
	}

	/**
	 * Lacks Forge's isEndConquered.
	 */
	public static class PlayerRespawnEvent extends PlayerEvent {
		public PlayerRespawnEvent(PlayerEntity player) {
			super(player);
		}
	}

	/**
	 * Lacks Forge's getFrom and getTo dimension keys.
	 */
	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		public PlayerChangedDimensionEvent(PlayerEntity player) {
			super(player);
		}
	}

	/**
	 * Lacks Forge's isWasDeath, which tells a death respawn from a return from the End.
	 */
	public static class Clone extends PlayerEvent {
		private final PlayerEntity original;

		public Clone(PlayerEntity newPlayer, PlayerEntity oldPlayer) {
			super(newPlayer);
			this.original = oldPlayer;
		}

		public PlayerEntity getOriginal() {
			return original;
		}
	}

	public static class ItemSmeltedEvent extends PlayerEvent {
		private final ItemStack smelting;

		public ItemSmeltedEvent(PlayerEntity player, ItemStack smelting) {
			super(player);
			this.smelting = smelting;
		}

		public ItemStack getSmelting() {
			return smelting;
		}
	}
}
