// Stand-in's own reader for the JSON data a mod ships (language lines, tags, advancements): a plain JSON parser to
// maps, lists, strings, doubles and booleans, and the resource folders of the class path, each read once.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

public class Json {
	private static final Map<String, Map<String, Object>> FOLDERS = new HashMap<>();
	private final String s;
	private int i;

	private Json(String s) {
		this.s = s;
	}

	public static Object parse(String text) {
		Json p = new Json(text);
		Object v = p.value();
		p.space();
		if (p.i != text.length())
			throw new IllegalArgumentException("Trailing text at " + p.i);
		return v;
	}

	/** Every file below {@code folder} in the class path's directories, by its path relative to that folder; the folder
	 * is read on the first call, later calls share what it held. */
	public static synchronized Map<String, Object> files(String folder) {
		return FOLDERS.computeIfAbsent(folder, Json::read);
	}

	private static Map<String, Object> read(String folder) {
		Map<String, Object> found = new TreeMap<>();
		try {
			for (URL url : Collections.list(Json.class.getClassLoader().getResources(folder))) {
				if (!"file".equals(url.getProtocol()))
					continue;
				Path root = Paths.get(url.toURI());
				try (Stream<Path> walk = Files.walk(root)) {
					for (Path p : (Iterable<Path>) walk.filter(p -> p.toString().endsWith(".json"))::iterator)
						found.put(root.relativize(p).toString().replace('\\', '/'), parse(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return Collections.unmodifiableMap(found);
	}

	private void space() {
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
	}

	private Object value() {
		space();
		char c = s.charAt(i);
		if (c == '{') {
			Map<String, Object> map = new LinkedHashMap<>();
			i++;
			space();
			if (s.charAt(i) == '}') {
				i++;
				return map;
			}
			do {
				space();
				String key = string();
				space();
				expect(':');
				map.put(key, value());
				space();
			} while (s.charAt(i++) == ',');
			if (s.charAt(i - 1) != '}')
				throw new IllegalArgumentException("Expected } at " + (i - 1));
			return map;
		}
		if (c == '[') {
			List<Object> list = new ArrayList<>();
			i++;
			space();
			if (s.charAt(i) == ']') {
				i++;
				return list;
			}
			do {
				list.add(value());
				space();
			} while (s.charAt(i++) == ',');
			if (s.charAt(i - 1) != ']')
				throw new IllegalArgumentException("Expected ] at " + (i - 1));
			return list;
		}
		if (c == '"')
			return string();
		for (String word : new String[]{"true", "false", "null"})
			if (s.startsWith(word, i)) {
				i += word.length();
				return word.equals("null") ? null : Boolean.valueOf(word);
			}
		int start = i;
		// Any run of these characters is taken as a number, so a leading plus sign or leading
		// zeros parse here, while standard JSON rejects both.
		while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0)
			i++;
		if (start == i)
			throw new IllegalArgumentException("Unexpected '" + c + "' at " + i);
		return Double.valueOf(s.substring(start, i));
	}

	private void expect(char c) {
		if (s.charAt(i++) != c)
			throw new IllegalArgumentException("Expected " + c + " at " + (i - 1));
	}

	private String string() {
		expect('"');
		StringBuilder b = new StringBuilder();
		for (char c; (c = s.charAt(i++)) != '"';) {
			if (c == '\\') {
				c = s.charAt(i++);
				if (c == 'u') {
					c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
					i += 4;
				} else if (c == 'n')
					c = '\n';
				else if (c == 't')
					c = '\t';
			}
			b.append(c);
		}
		return b.toString();
	}
}
