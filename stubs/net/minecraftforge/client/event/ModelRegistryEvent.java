// Stand-in for Forge's model registry event: fired on the mod bus while the client loads; renderers register here.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
