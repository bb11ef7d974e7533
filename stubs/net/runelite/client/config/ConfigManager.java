// Stand-in for the client's settings: answers each item of a settings interface with the value
// set for it, else with the interface's default.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ConfigManager {
	private final Map<String, Object> values = new HashMap<>();

	public void setConfiguration(final String group, final String key, final Object value) {
		this.values.put(group + "." + key, value);
	}

	public <T extends Config> T getConfig(final Class<T> type) {
		final String group = type.getAnnotation(ConfigGroup.class).value();
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			final String key = group + "." + method.getAnnotation(ConfigItem.class).keyName();
			// Returns the stored object itself; RuneLite stores strings and converts them back.
			return this.values.containsKey(key) ? this.values.get(key) : InvocationHandler.invokeDefault(proxy, method, args);
		}));
	}
}
