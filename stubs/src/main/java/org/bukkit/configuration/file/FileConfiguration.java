// A stand-in for the Bukkit API (not the real thing): only what TinyEssentials calls.
package org.bukkit.configuration.file;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<?, ?> values;
	private final Map<?, ?> defaults;

	// Both are YAML texts; a key that the first lacks is answered from the second.
	public FileConfiguration(String yaml, String defaultsYaml) {
		values = load(yaml);
		defaults = load(defaultsYaml);
	}

	private static Map<?, ?> load(String yaml) {
		Map<?, ?> map = new Yaml().load(yaml);
		return map == null ? Map.of() : map;
	}

	public String getString(String path) {
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}
}
