// Stand-in for Minecraft's entity type: registry entry with the factory that makes its entities, its size and tracking range.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraft.entity.item.ItemEntity;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static final EntityType<PlayerEntity> field_200729_aH = vanilla("player", (t, w) -> null, 0.6F, 1.8F);
	private final IFactory<T> factory;

	public EntityType(IFactory<T> factory) {
		this.factory = factory;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Entity> EntityType<T> vanilla(String name, IFactory<T> factory, float width, float height) {
		EntityType<T> type = new EntityType<>(factory);
		type.width = width;
		type.height = height;
		return (EntityType<T>) type.setRegistryName(new ResourceLocation(name));
	}

	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public static final EntityType<ItemEntity> field_200765_E = vanilla("item", ItemEntity::new, 0.25F, 0.25F);
	private float width, height;

	/** Forge's builder of an entity type: the factory, size and tracking range (the spawn category, fire immunity and
	 * other network settings are not acted on). */
	public static class Builder<T extends Entity> {
		private final EntityType<T> type;

		private Builder(IFactory<T> factory) {
			type = new EntityType<>(factory);
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory);
		}

		/**
		 * Ignored here, as are the update interval and client factory; Forge keeps them.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			type.trackingRange = range;
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			return this;
		}

		public Builder<T> func_220320_c() {
			return this;
		}

		public Builder<T> func_220321_a(float width, float height) {
			type.width = width;
			type.height = height;
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return type;
		}
	}

	public float func_220345_k() {
		return width;
	}

	public float func_220344_l() {
		return height;
	}

	/** Makes an entity of this type at the block position (centred on it), lets a mob's initial-spawn hook run, and adds it. */
	public T func_220331_a(ServerWorld world, ItemStack stack, PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToBottom,
			boolean offset) {
		T entity = func_200721_a(world);
		if (entity == null)
			return null;
		// Ignores alignToBottom and offset, which Minecraft uses to lift the entity.
		entity.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, 0, 0);
		if (entity instanceof MobEntity)
			((MobEntity) entity).func_213386_a(world, new DifficultyInstance(), reason, null, null);
		world.func_217376_c(entity);
		return entity;
	}

	private int trackingRange = 5;

	/** How far, in chunks, players see entities of this type. */
	public int func_233602_m_() {
		return trackingRange;
	}
}
