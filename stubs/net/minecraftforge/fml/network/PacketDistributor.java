// Stand-in for Forge's packet distributor: which players' clients a packet goes to.
package net.minecraftforge.fml.network;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
	public static class PacketTarget {
		private final Supplier<List<ServerPlayerEntity>> players;

		PacketTarget(Supplier<List<ServerPlayerEntity>> players) {
			this.players = players;
		}

		public List<ServerPlayerEntity> getPlayers() {
			return players.get();
		}
	}

	/**
	 * Only the one-player target exists here; Forge has many more, such as ALL.
	 */
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> List.of((ServerPlayerEntity) input.get()));
	}
}
