// Stand-in for Minecraft's container type: registry entry with the factory that makes the client's container.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	public interface IFactory<T extends Container> {
		T create(int id, PlayerInventory inventory);
	}

	private final IFactory<T> factory;

	public ContainerType(IFactory<T> factory) {
		this.factory = factory;
	}

	public IFactory<T> getFactory() {
		return factory;
	}
}
