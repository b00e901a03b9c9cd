/*
 * Stores three double values per player (MagiAmountPlayer, RareskillCoolTickPlayer,
 * RareskillRemainingTickPlayer) as a Forge capability attached only to non-fake players. These
 * values are saved as NBT and copied to the owning client. The constructor registers the sync
 * message through addNetworkMessage and subscribes the instance to the mod event bus, and
 * AssaultlilymodModElements also registers it on the Forge event bus. The capability is registered
 * during common setup. On login, respawn and dimension change the player's values are sent, and on
 * clone the old entity's values are copied to the new one. PlayerVariablesStorage's NBT layout is
 * used both for saving and for the network payload.
 */
package mp5.k3i5h4.assaultlilymod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class AssaultlilymodModVariables {
	public AssaultlilymodModVariables(AssaultlilymodModElements elements) {
		// Message ids come from registration order, so this call must happen in the same order
		// wherever the channel is set up.
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Supplies the NBT storage and PlayerVariables::new as the factory for the default
		// instance that each provider uses.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * Stays null until Forge injects it after the registration above; code that reads it earlier
	 * sees null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Fake players get no capability, so lookups on them fall back to the orElse defaults.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("assaultlilymod", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// When the capability is missing, orElse supplies a fresh zeroed instance, so zeros are
		// sent. syncPlayerVariables does nothing for entities that are not ServerPlayerEntity.
		if (!event.getPlayer().field_70170_p.func_201670_d())
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
					.syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d())
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
					.syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d())
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
					.syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// The fallback instances mean that if either entity lacks the capability, the copy goes to
		// a throwaway object.
		PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
		PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
		// Only these three fields carry over. A new field must be added here too, or it returns to
		// 0 on the new entity.
		clone.MagiAmountPlayer = original.MagiAmountPlayer;
		clone.RareskillCoolTickPlayer = original.RareskillCoolTickPlayer;
		clone.RareskillRemainingTickPlayer = original.RareskillRemainingTickPlayer;
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The bound method reference is evaluated when the provider is created, so
		 * PLAYER_VARIABLES_CAPABILITY must already be injected by then. The instance itself is
		 * created on first resolve and kept for the provider's lifetime.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// If the optional cannot resolve, this throws RuntimeException rather than writing
			// empty data.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// Each value is stored under its own field name, and readNBT must use the same three
			// keys.
			nbt.func_74780_a("MagiAmountPlayer", instance.MagiAmountPlayer);
			nbt.func_74780_a("RareskillCoolTickPlayer", instance.RareskillCoolTickPlayer);
			nbt.func_74780_a("RareskillRemainingTickPlayer", instance.RareskillRemainingTickPlayer);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast fails with ClassCastException if the tag is not a compound.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.MagiAmountPlayer = nbt.func_74769_h("MagiAmountPlayer");
			instance.RareskillCoolTickPlayer = nbt.func_74769_h("RareskillCoolTickPlayer");
			instance.RareskillRemainingTickPlayer = nbt.func_74769_h("RareskillRemainingTickPlayer");
		}
	}

	public static class PlayerVariables {
		public double MagiAmountPlayer = 0;
		public double RareskillCoolTickPlayer = 0;
		public double RareskillRemainingTickPlayer = 0;

		/**
		 * Entities other than ServerPlayerEntity are ignored, so calling this on a client player
		 * sends nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				AssaultlilymodMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decodes by reading a compound from the buffer into a new instance through the storage's
		 * readNBT. The capability and side arguments are passed as null because readNBT does not
		 * use them.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// Encodes with the same compound layout that the decoding constructor reads, so both
			// must change together.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The field copy runs as queued work rather than on the thread that received the
			// packet.
			context.enqueueWork(() -> {
				// The values are applied only when the receiving side is not the server.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Targets the client's own player from Minecraft. A missing capability means
					// the values land in a discarded fallback.
					PlayerVariables variables = ((PlayerVariables) Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables()));
					variables.MagiAmountPlayer = message.data.MagiAmountPlayer;
					variables.RareskillCoolTickPlayer = message.data.RareskillCoolTickPlayer;
					variables.RareskillRemainingTickPlayer = message.data.RareskillRemainingTickPlayer;
				}
			});
			// The packet is marked handled right away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
