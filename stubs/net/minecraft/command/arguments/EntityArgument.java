// Stand-in for Minecraft's entity argument: one or many, players only or any entity; resolved against the source.
package net.minecraft.command.arguments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Gives no tab-completion suggestions, since it keeps ArgumentType's default, unlike Minecraft's
 * entity argument, which suggests online player names and selectors.
 */
public class EntityArgument implements ArgumentType<EntitySelector> {
	private final boolean single;
	private final boolean playersOnly;

	private EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument func_197086_a() {
		return new EntityArgument(true, false);
	}

	public static EntityArgument func_197093_b() {
		return new EntityArgument(false, false);
	}

	public static EntityArgument func_197094_d() {
		return new EntityArgument(false, true);
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		EntitySelector selector = EntitySelector.parse(reader);
		if (single && selector.getLimit() > 1)
			throw new CommandSyntaxException(playersOnly ? "Only one player is allowed, but the provided selector allows more than one"
					: "Only one entity is allowed, but the provided selector allows more than one");
		if (playersOnly && selector.includesNonPlayers())
			throw new CommandSyntaxException("Only players may be affected by this command, but the provided selector includes entities");
		return selector;
	}

	public static Collection<? extends Entity> func_197097_b(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		List<? extends Entity> found = context.getArgument(name, EntitySelector.class).select(context.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}

	public static Entity func_197088_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		Collection<? extends Entity> found = func_197097_b(context, name);
		if (found.size() > 1)
			throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one");
		return found.iterator().next();
	}

	public static Collection<ServerPlayerEntity> func_197090_e(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		List<ServerPlayerEntity> players = new ArrayList<>();
		for (Entity e : context.getArgument(name, EntitySelector.class).select(context.getSource()))
			if (e instanceof ServerPlayerEntity)
				players.add((ServerPlayerEntity) e);
		if (players.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return players;
	}
}
