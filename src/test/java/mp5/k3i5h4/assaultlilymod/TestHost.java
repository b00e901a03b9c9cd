package mp5.k3i5h4.assaultlilymod;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod booted through the launcher's load steps, once per test run, and the player acting at its console. Every
 * test class extends it, so that the mod is loaded before the class reads any of its registered objects.
 */
public class TestHost {
	/**
	 * A static initializer, so the mod loads once per JVM, when the first test class touches
	 * TestHost.
	 */
	public static final MinecraftServer server = Launcher.load();

	public static ServerPlayerEntity player() {
		return server.func_184103_al().func_177451_a(Launcher.PLAYER.getId());
	}

	/** Runs a console line as the player, then lets the world run 20 ticks, as the launcher does. */
	public static void run(String line) {
		// The 20 ticks mean an effect given by a command has already run for a second when the
		// test asserts; magi recovery counts 20 * 3 because of this.
		server.func_195571_aL().func_197059_a(player().func_195051_bN(), line);
		tick(20);
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.func_71217_p();
	}

	public static AssaultlilymodModVariables.PlayerVariables vars(Entity entity) {
		// Null when the entity lacks the capability.
		return entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	public static AssaultlilymodModVariables.PlayerVariables clientVars() {
		return vars(Minecraft.func_71410_x().field_71439_g);
	}

	public static String lastMessage() {
		java.util.List<String> messages = player().messages;
		// Null when the player has had no message yet.
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}

	public static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("assaultlilymod", name));
	}

	public static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("assaultlilymod", name));
	}

	/** A mob of the mod, spawned in that world as from its egg, standing at x 64 z. */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> T spawn(String name, ServerWorld world, double x, double z) {
		// The cast is unchecked: asking for the wrong type fails only where the caller uses the
		// result. The height is always 64.
		return (T) type(name).func_220331_a(world, null, null, new BlockPos(x, 64, z), SpawnReason.SPAWN_EGG, true, false);
	}

	/** A mob of the mod, spawned in the player's world as from its egg, standing at x 64 z. */
	public static <T extends Entity> T spawn(String name, double x, double z) {
		return spawn(name, player().func_71121_q(), x, z);
	}

	/** The player right-clicks in the air with the main hand's stack. */
	public static void use() {
		ServerPlayerEntity player = player();
		player.field_71134_c.func_187250_a(player, player.field_70170_p, player.func_184614_ca(), Hand.MAIN_HAND);
	}

	/** The player right-clicks the top of the block at pos with the main hand's stack. */
	public static void useOn(BlockPos pos) {
		ServerPlayerEntity player = player();
		// The hit point is the middle of the block's top face.
		player.field_71134_c.func_219441_a(player, player.field_70170_p, player.func_184614_ca(), Hand.MAIN_HAND,
				new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false));
	}

	public static Screen screen() {
		return Minecraft.func_71410_x().field_71462_r;
	}

	/** Clicks the button of the open screen whose caption is that. */
	public static void click(String caption) {
		// Throws NoSuchElementException when no button has that caption; with several, the first
		// one wins.
		Widget button = screen().field_230710_m_.stream().filter(w -> w.func_230458_i_().getString().equals(caption)).findFirst().get();
		// One pixel in from the button's top-left corner; button 0 is the left mouse button.
		screen().func_231044_a_(button.field_230690_l_ + 1, button.field_230691_m_ + 1, 0);
	}

	public static List<String> tooltip(ItemStack stack) {
		// The normal tooltip, not the advanced one.
		return stack.func_82840_a(player(), ITooltipFlag.TooltipFlags.NORMAL).stream().map(ITextComponent::getString).collect(Collectors.toList());
	}
}
