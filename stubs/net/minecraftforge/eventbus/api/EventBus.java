// Stand-in for Forge's event bus: @SubscribeEvent methods (static for a class, instance for an object),
// matched on the event class and, for generic events, on the type argument the handler names.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
	private static class Listener {
		final Class<?> eventType;
		final Type genericFilter;
		final Consumer<Event> call;

		Listener(Class<?> eventType, Type genericFilter, Consumer<Event> call) {
			this.eventType = eventType;
			this.genericFilter = genericFilter;
			this.call = call;
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Method m : cls.getDeclaredMethods()) {
			// A method with another parameter count is skipped here, where Forge throws.
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1)
				continue;
			m.setAccessible(true);
			Type param = m.getGenericParameterTypes()[0];
			Type filter = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
			if (filter instanceof ParameterizedType)
				filter = ((ParameterizedType) filter).getRawType();
			Object receiver = isClass ? null : target;
			listeners.add(new Listener(m.getParameterTypes()[0], filter, e -> {
				try {
					m.invoke(receiver, e);
				} catch (ReflectiveOperationException ex) {
					throw new RuntimeException(ex.getCause() != null ? ex.getCause() : ex);
				}
			}));
		}
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in registration order, even after cancellation; Forge orders them by
		// priority and skips canceled events unless receiveCanceled is set.
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.eventType.isInstance(event))
				continue;
			if (l.genericFilter != null && event instanceof GenericEvent && !l.genericFilter.equals(((GenericEvent<?>) event).getGenericType()))
				continue;
			l.call.accept(event);
		}
		return event.isCanceled();
	}
}
