// Stand-in for Mojang's UUID adapter: reads a UUID written with or without dashes.
package com.mojang.util;

import java.util.UUID;

public class UUIDTypeAdapter {
	public static UUID fromString(String input) {
		return UUID.fromString(input.length() == 32 ? input.replaceFirst("(\\w{8})(\\w{4})(\\w{4})(\\w{4})(\\w{12})", "$1-$2-$3-$4-$5") : input);
	}
}
