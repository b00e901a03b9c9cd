// Stand-in for Forge's capability manager: registering a type creates its capability and fills every
// @CapabilityInject field for that type in the loaded mod's classes.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModList;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// Registering a type twice is allowed here; Forge throws.
		Capability<T> cap = new Capability<>(storage, factory);
		ModList.get().forEachAnnotatedField(CapabilityInject.class, (f, values) -> {
			if (f.getAnnotation(CapabilityInject.class).value() == type)
				ModList.setStatic(f, cap);
		});
	}
}
