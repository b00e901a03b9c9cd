// Stand-in for Minecraft's entity type: registry entry with the factory that makes its entities.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraft.entity.item.ItemEntity;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static final EntityType<PlayerEntity> field_200729_aH = vanilla("player", (t, w) -> null);
	private final IFactory<T> factory;

	public EntityType(IFactory<T> factory) {
		this.factory = factory;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Entity> EntityType<T> vanilla(String name, IFactory<T> factory) {
		return (EntityType<T>) new EntityType<>(factory).setRegistryName(new ResourceLocation(name));
	}

	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public static final EntityType<ItemEntity> field_200765_E = vanilla("item", ItemEntity::new);
}
