/* Stand-in for the Bukkit server API: a YAML file of top-level keys with a header of leading # lines, read and written through SnakeYAML. */
package org.bukkit.util.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.nodes.NodeId;
import org.yaml.snakeyaml.nodes.Tag;
import org.yaml.snakeyaml.representer.Representer;
import org.yaml.snakeyaml.resolver.Resolver;

public class Configuration {
	private final File file;
	private Map<String, Object> root = new LinkedHashMap<>();
	private String header;

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		try {
			String text = Files.readString(file.toPath());
			List<String> comments = new ArrayList<>();
			for (String line : text.split("\n")) {
				if (!line.startsWith("#")) break;
				comments.add(line);
			}
			header = comments.isEmpty() ? null : String.join("\n", comments);
			Map<String, Object> values = yaml().load(text);
			root = values == null ? new LinkedHashMap<>() : values;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		String text = yaml().dump(root);
		try {
			Files.writeString(file.toPath(), header == null ? text : header + "\n" + text);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path, String def) {
		return get(path, String.class, def);
	}

	public int getInt(String path, int def) {
		return get(path, Integer.class, def);
	}

	public boolean getBoolean(String path, boolean def) {
		return get(path, Boolean.class, def);
	}

	/**
	 * Keys are looked up flat here, unlike Bukkit's Configuration, which treats dots in a path as
	 * nested nodes.
	 */
	public Object getProperty(String path) {
		return root.get(path);
	}

	public void setProperty(String path, Object value) {
		root.put(path, value);
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	private <T> T get(String path, Class<T> type, T def) {
		Object value = root.get(path);
		return type.isInstance(value) ? type.cast(value) : def;
	}

	/** Only true and false are booleans, so keys such as on and off stay strings. */
	private static Yaml yaml() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Resolver resolver = new Resolver() {
			@Override
			public Tag resolve(NodeId kind, String value, boolean implicit) {
				Tag tag = super.resolve(kind, value, implicit);
				return tag == Tag.BOOL && !value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false") ? Tag.STR : tag;
			}
		};
		return new Yaml(new SafeConstructor(new LoaderOptions()), new Representer(options), options, new LoaderOptions(), resolver);
	}
}
