package mp5.k3i5h4.assaultlilymod;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.loading.Launcher;

/** The mod booted through the launcher's load steps, once per test run, and the player acting at its console. */
public class TestHost {
	public static final MinecraftServer server = Launcher.load();

	public static ServerPlayerEntity player() {
		return server.func_184103_al().func_177451_a(Launcher.PLAYER.getId());
	}

	/** Runs a console line as the player, then lets the world run 20 ticks, as the launcher does. */
	public static void run(String line) {
		server.func_195571_aL().func_197059_a(player().func_195051_bN(), line);
		tick(20);
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.func_71217_p();
	}

	public static AssaultlilymodModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	public static AssaultlilymodModVariables.PlayerVariables clientVars() {
		return vars(Minecraft.func_71410_x().field_71439_g);
	}

	public static String lastMessage() {
		java.util.List<String> messages = player().messages;
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}
}
