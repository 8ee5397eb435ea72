// Stand-in for Bukkit's FileConfiguration: a YAML file read by dotted paths, falling back on defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Object values;
	private final Object defaults;

	public FileConfiguration(File file, InputStream defaults) {
		try {
			this.values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		this.defaults = new Yaml().load(defaults);
	}

	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	private static Object find(Object node, String path) {
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map)) return null;
			Object next = null;
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
				if (key.equals(String.valueOf(entry.getKey()))) next = entry.getValue();
			}
			node = next;
		}
		return node;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		// A non-number user value gives 0 here, whereas Bukkit falls back on the default's number.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
}
