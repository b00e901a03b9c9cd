// Stand-in for Forge's capability holder base (entities): the providers attached by AttachCapabilitiesEvent, looked up
// in turn, and saved under their names.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	protected final void gatherCapabilities(Class<B> baseClass) {
		AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : capabilities.values()) {
			LazyOptional<T> found = p.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/**
	 * With no capabilities attached this gives an empty tag, where Forge gives null.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected final CompoundNBT serializeCaps() {
		CompoundNBT tag = new CompoundNBT();
		capabilities.forEach((name, p) -> {
			if (p instanceof ICapabilitySerializable)
				tag.func_218657_a(name.toString(), ((ICapabilitySerializable) p).serializeNBT());
		});
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected final void deserializeCaps(CompoundNBT tag) {
		capabilities.forEach((name, p) -> {
			INBT saved = tag.func_74781_a(name.toString());
			if (p instanceof ICapabilitySerializable && saved != null)
				((ICapabilitySerializable) p).deserializeNBT(saved);
		});
	}
}
