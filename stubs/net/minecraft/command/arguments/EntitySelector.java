// Stand-in for Minecraft's entity selector: @p, @a, @r, @s, @e or a player name, with the options type= (an id, a
// #tag, ! to negate), distance= (n, ..n, n.., n..m), limit= and sort= (nearest, furthest, random, arbitrary).
package net.minecraft.command.arguments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public class EntitySelector {
	private final String playerName;
	private final boolean self;
	private final boolean playersOnly;
	private final List<Predicate<Entity>> filters = new ArrayList<>();
	private double minDistance = -1, maxDistance = -1;
	private int limit = Integer.MAX_VALUE;
	private String sort = "arbitrary";

	private EntitySelector(String playerName, boolean self, boolean playersOnly) {
		this.playerName = playerName;
		this.self = self;
		this.playersOnly = playersOnly;
	}

	public boolean includesNonPlayers() {
		return !playersOnly && playerName == null && !self;
	}

	public int getLimit() {
		return limit;
	}

	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		if (!reader.canRead() || reader.peek() != '@') {
			// The name is matched case-sensitively below, and a UUID is not accepted; Minecraft
			// matches player names ignoring case and also takes UUIDs.
			String name = reader.readUnquotedString();
			if (name.isEmpty())
				throw new CommandSyntaxException("Expected an entity selector");
			EntitySelector s = new EntitySelector(name, false, true);
			s.limit = 1;
			return s;
		}
		reader.skip();
		char kind = reader.canRead() ? reader.read() : ' ';
		EntitySelector s;
		switch (kind) {
			case 'p' :
				s = new EntitySelector(null, false, true);
				s.limit = 1;
				s.sort = "nearest";
				break;
			case 'r' :
				s = new EntitySelector(null, false, true);
				s.limit = 1;
				s.sort = "random";
				break;
			case 'a' :
				s = new EntitySelector(null, false, true);
				break;
			case 'e' :
				s = new EntitySelector(null, false, false);
				break;
			case 's' :
				s = new EntitySelector(null, true, false);
				s.limit = 1;
				break;
			default :
				throw new CommandSyntaxException("Unknown selector type '@" + kind + "'");
		}
		if (reader.canRead() && reader.peek() == '[') {
			reader.skip();
			StringBuilder body = new StringBuilder();
			while (reader.canRead() && reader.peek() != ']')
				body.append(reader.read());
			if (!reader.canRead())
				throw new CommandSyntaxException("Expected end of options");
			reader.skip();
			// Options are split at each comma with no quoting, so a value cannot hold a comma;
			// Minecraft reads quoted values.
			for (String option : body.toString().split(",")) {
				if (option.isEmpty())
					continue;
				int eq = option.indexOf('=');
				if (eq < 0)
					throw new CommandSyntaxException("Expected value for option '" + option + "'");
				s.option(option.substring(0, eq).trim(), option.substring(eq + 1).trim());
			}
		}
		return s;
	}

	private void option(String key, String value) throws CommandSyntaxException {
		switch (key) {
			case "type" : {
				boolean negate = value.startsWith("!");
				String id = negate ? value.substring(1) : value;
				Predicate<Entity> match;
				if (id.startsWith("#")) {
					ResourceLocation tag = new ResourceLocation(id.substring(1));
					match = e -> EntityTypeTags.contains(tag, e.func_200600_R());
				} else {
					ResourceLocation type = new ResourceLocation(id);
					match = e -> type.equals(e.func_200600_R().getRegistryName());
				}
				filters.add(negate ? match.negate() : match);
				break;
			}
			case "distance" : {
				int dots = value.indexOf("..");
				try {
					if (dots < 0) {
						minDistance = maxDistance = Double.parseDouble(value);
					} else {
						if (dots > 0)
							minDistance = Double.parseDouble(value.substring(0, dots));
						if (dots + 2 < value.length())
							maxDistance = Double.parseDouble(value.substring(dots + 2));
					}
				} catch (NumberFormatException e) {
					throw new CommandSyntaxException("Invalid distance '" + value + "'");
				}
				break;
			}
			case "limit" :
				try {
					limit = Integer.parseInt(value);
				} catch (NumberFormatException e) {
					throw new CommandSyntaxException("Invalid limit '" + value + "'");
				}
				if (limit < 1)
					throw new CommandSyntaxException("Limit must be at least 1");
				break;
			case "sort" :
				if (!List.of("nearest", "furthest", "random", "arbitrary").contains(value))
					throw new CommandSyntaxException("Invalid or unknown sort type '" + value + "'");
				sort = value;
				break;
			// Keys such as name, tag, x, y, z and scores are unknown here, though Minecraft
			// accepts them.
			default :
				throw new CommandSyntaxException("Unknown option '" + key + "'");
		}
	}

	public List<? extends Entity> select(CommandSource source) {
		if (self)
			return source.func_197022_f() != null && matches(source, source.func_197022_f()) ? List.of(source.func_197022_f()) : List.of();
		List<Entity> found = new ArrayList<>();
		if (playerName != null) {
			for (ServerPlayerEntity p : source.func_197028_i().func_184103_al().func_181057_v())
				if (p.func_146103_bH().getName().equals(playerName))
					found.add(p);
			return found;
		}
		// Only the source's world is searched here; Minecraft searches every world unless a
		// position-based option ties the selector to the source's world.
		for (Entity e : source.func_197023_e().getEntities())
			if ((!playersOnly || e instanceof PlayerEntity) && e.func_70089_S() && matches(source, e))
				found.add(e);
		Vector3d pos = source.func_197036_d();
		Comparator<Entity> byDistance = Comparator.comparingDouble(e -> e.func_70092_e(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c));
		if (sort.equals("nearest"))
			found.sort(byDistance);
		else if (sort.equals("furthest"))
			found.sort(byDistance.reversed());
		else if (sort.equals("random"))
			Collections.shuffle(found);
		return found.size() > limit ? found.subList(0, limit) : found;
	}

	private boolean matches(CommandSource source, Entity e) {
		for (Predicate<Entity> f : filters)
			if (!f.test(e))
				return false;
		if (minDistance >= 0 || maxDistance >= 0) {
			Vector3d pos = source.func_197036_d();
			double d = Math.sqrt(e.func_70092_e(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c));
			if (minDistance >= 0 && d < minDistance || maxDistance >= 0 && d > maxDistance)
				return false;
		}
		return true;
	}
}
