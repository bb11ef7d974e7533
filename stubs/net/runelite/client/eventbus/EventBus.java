// Stand-in for the client's event bus: hands each posted event to the @Subscribe methods
// of the registered objects that take its type.
package net.runelite.client.eventbus;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;

@Singleton
public class EventBus {
	private final List<Object> subscribers = new CopyOnWriteArrayList<>();

	public void register(final Object subscriber) {
		this.subscribers.add(subscriber);
	}

	public void unregister(final Object subscriber) {
		this.subscribers.remove(subscriber);
	}

	public void post(final Object event) {
		for (final Object subscriber : this.subscribers) {
			for (final Method method : subscriber.getClass().getDeclaredMethods()) {
				if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.setAccessible(true);
						// A throwing subscriber ends this post with an exception; RuneLite's bus
						// logs it and goes on.
						method.invoke(subscriber, event);
					} catch (final ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
