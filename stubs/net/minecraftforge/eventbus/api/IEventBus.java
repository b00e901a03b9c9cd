// Stand-in for Forge's event bus interface: register handler objects or classes, post events.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
