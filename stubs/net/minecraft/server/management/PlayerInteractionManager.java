// Stand-in for Minecraft's server-side handler of a player's actions: its game mode (which sets its abilities), and
// right-clicking with an item in the air or on a block (the block's own use comes first).
package net.minecraft.server.management;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class PlayerInteractionManager {
	public final ServerPlayerEntity field_73090_b;
	private GameType gameType = GameType.SURVIVAL;

	public PlayerInteractionManager(ServerPlayerEntity player) {
		this.field_73090_b = player;
	}

	public GameType func_73081_b() {
		return gameType;
	}

	public void func_73076_a(GameType type) {
		gameType = type;
		field_73090_b.field_71075_bZ.field_75098_d = type == GameType.CREATIVE;
		field_73090_b.field_71075_bZ.field_75102_a = type == GameType.CREATIVE || type == GameType.SPECTATOR;
	}

	/** Right-click with the item in the air: the stack the use leaves goes back to the hand. */
	public ActionResultType func_187250_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand) {
		ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
		player.func_184611_a(hand, result.func_188398_b());
		return result.func_188397_a();
	}

	/** Right-click on a block: the block's own use first, then, if it passes, the item's; in creative the stack keeps its count. */
	public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
		BlockState state = world.func_180495_p(hit.func_216350_a());
		ActionResultType used = state.func_177230_c().func_225533_a_(state, world, hit.func_216350_a(), player, hand, hit);
		if (used != ActionResultType.PASS)
			return used;
		int count = stack.func_190916_E();
		ActionResultType result = stack.func_196084_a(new ItemUseContext(player, hand, hit));
		if (gameType == GameType.CREATIVE)
			stack.func_190920_e(count);
		return result;
	}
}
