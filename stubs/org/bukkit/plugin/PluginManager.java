// Stand-in for Bukkit's PluginManager: the plug-ins by name, and the listeners that events are fired at.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private record Handler(Listener listener, Method method) {}

	private final Map<String, Plugin> plugins = new HashMap<>();
	private final List<Handler> handlers = new ArrayList<>();

	public void addPlugin(Plugin plugin) { plugins.put(plugin.getName(), plugin); }

	public Plugin getPlugin(String name) { return plugins.get(name); }

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) handlers.add(new Handler(listener, method));
		}
	}

	/** Calls each registered handler whose parameter type fits the event, in priority order. */
	public void callEvent(Object event) {
		handlers.stream().filter(h -> h.method().getParameterTypes()[0].isInstance(event))
				.sorted(Comparator.comparing((Handler h) -> h.method().getAnnotation(EventHandler.class).priority()))
				.forEach(h -> {
					try {
						h.method().invoke(h.listener(), event);
					} catch (ReflectiveOperationException e) {
						// One failing handler stops the rest, unlike Bukkit, which logs the error
						// and goes on.
						throw new IllegalStateException(e);
					}
				});
	}
}
