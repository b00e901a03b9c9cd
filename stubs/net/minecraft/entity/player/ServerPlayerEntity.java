// Stand-in for Minecraft's server-side player: the server it plays on, and every line it is told, kept in order
// (action-bar lines marked) and handed to the host's console.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.util.ResourceLocation;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.GameType;

public class ServerPlayerEntity extends PlayerEntity {
	/** Where the host prints what players are told. */
	public static Consumer<String> console = line -> {
	};
	public final MinecraftServer field_71133_b;
	public final List<String> messages = new ArrayList<>();

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile) {
		super(world, profile);
		this.field_71133_b = server;
	}

	@Override
	protected int func_184840_I() {
		return field_71133_b.func_211833_a(func_146103_bH());
	}

	@Override
	public boolean func_195039_a() {
		return true;
	}

	@Override
	public boolean func_195040_b() {
		return true;
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		String line = (actionBar ? "[action bar] " : "") + message.getString();
		messages.add(line);
		console.accept(line);
	}

	/** A death the death event does not cancel is told in chat, as the server tells every player. */
	@Override
	public void func_70645_a(net.minecraft.util.DamageSource cause) {
		super.func_70645_a(cause);
		if (field_70729_aU)
			func_146105_b(new net.minecraft.util.text.StringTextComponent(func_146103_bH().getName() + " died"), false);
	}

	/** Closes the GUI on the server and, for the local player, its screen and client container. */
	@Override
	public void func_71053_j() {
		super.func_71053_j();
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(func_110124_au()) && mc.field_71439_g.field_71070_bA != null) {
			mc.field_71439_g.field_71070_bA = null;
			mc.func_147108_a(null);
		}
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	/** Moves the player to another dimension's world; its client follows, and the change event is posted. */
	public Entity func_241206_a_(ServerWorld destination) {
		func_71121_q().func_217467_h(this);
		destination.func_217376_c(this);
		PlayerList.connectClient(this);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
		return this;
	}

	/** The recipes unlocked for this player. */
	public final Set<ResourceLocation> recipes = new HashSet<>();

	public int func_193102_a(ResourceLocation[] ids) {
		int added = 0;
		for (ResourceLocation id : ids)
			if (recipes.add(id))
				added++;
		return added;
	}

	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager(this);

	public void func_71033_a(GameType type) {
		field_71134_c.func_73076_a(type);
	}

	// Advancements.
	public net.minecraft.advancements.PlayerAdvancements func_192039_O() {
		return field_71133_b.func_184103_al().func_192054_h(this);
	}
	public final net.minecraft.network.play.ServerPlayNetHandler field_71135_a = new net.minecraft.network.play.ServerPlayNetHandler(this);
}
