// Stand-in for Minecraft's command source: who runs a command, where, with which permission level; replies and errors
// go back to it unless feedback is off.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final ICommandSource source;
	private final Vector3d pos;
	private final ServerWorld world;
	private final int permissionLevel;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean feedbackDisabled;

	public CommandSource(ICommandSource source, Vector3d pos, ServerWorld world, int permissionLevel, MinecraftServer server, Entity entity) {
		this(source, pos, world, permissionLevel, server, entity, false);
	}

	private CommandSource(ICommandSource source, Vector3d pos, ServerWorld world, int permissionLevel, MinecraftServer server, Entity entity,
			boolean feedbackDisabled) {
		this.source = source;
		this.pos = pos;
		this.world = world;
		this.permissionLevel = permissionLevel;
		this.server = server;
		this.entity = entity;
		this.feedbackDisabled = feedbackDisabled;
	}

	public CommandSource func_197031_a() {
		return new CommandSource(source, pos, world, permissionLevel, server, entity, true);
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(source, pos, world, level, server, entity, feedbackDisabled);
	}

	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	public ServerWorld func_197023_e() {
		return world;
	}

	public Vector3d func_197036_d() {
		return pos;
	}

	public Entity func_197022_f() {
		return entity;
	}

	public MinecraftServer func_197028_i() {
		return server;
	}

	/**
	 * allowLogging is ignored in this stub; in Minecraft, when it is true, the message is also
	 * passed on to operators and the server log.
	 */
	public void func_197030_a(ITextComponent message, boolean allowLogging) {
		if (!feedbackDisabled && source.func_195039_a())
			source.func_145747_a(message, Util.field_240973_b_);
	}

	public void func_197021_a(ITextComponent message) {
		if (!feedbackDisabled && source.func_195040_b())
			source.func_145747_a(new StringTextComponent(message.getString()), Util.field_240973_b_);
	}
}
