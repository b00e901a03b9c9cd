/*
 * Listens on the Forge event bus for a player taking a smelted result. When that result is the
 * EdelMetalIngotItem item, it passes twenty-five fixed assaultlilymod resource ids, one at a time,
 * to the server player's func_193102_a. The nested GlobalTrigger handler builds a string-keyed map
 * of the event, player, stack, world and x, y, z values. executeProcedure reads the entity and
 * itemstack keys back from that map and returns early if either is null. Any other smelted item
 * leaves the player untouched.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.item.EdelMetalIngotItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class UnlockRecipeSmeltProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onItemSmelted(PlayerEvent.ItemSmeltedEvent event) {
			// The player is held as a plain Entity, matching what executeProcedure casts the
			// entity key to. The server-player type is checked later, once per id.
			Entity entity = event.getPlayer();
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// getSmelting gives the result stack taken from the furnace, so the match below is
			// made against the output, not the input that was smelted.
			ItemStack itemStack = event.getSmelting();

			// The keys must match the strings executeProcedure looks up. A misspelt key makes the
			// lookup return null, and the procedure then logs a warning and returns.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("itemstack", itemStack);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs and then returns, while a key present but mapped to null returns
		// without logging. A caller can therefore skip the warning by putting null explicitly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity")) {
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure UnlockRecipeSmelt!");
			}
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack")) {
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency itemstack for procedure UnlockRecipeSmelt!");
			}
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// This compares by identity against a single item field, so a stack holding any number of
		// ingots triggers the whole list once for each event.
		if (itemstack.func_77973_b() == EdelMetalIngotItem.block) {
			// Every id below sits behind its own ServerPlayerEntity check and is wrapped in a
			// one-element array. For an entity of any other type every check fails, and the method
			// ends with no effect.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:ingot_to_block")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:ingot_to_nugget")});
			}
			// The ids fall into runs: carbines here, tools from craft_axe on, armor from
			// craft_helmet on, then machines and other items. Adding an id means copying one
			// guarded block into the run it belongs to.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_gungnir_carbine")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_gungnir_carbine_2")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_dainsleif_carbine")});
			}
			// In the tool run, axe and hoe each have a second id, while pickaxe, shovel and sword
			// have one each.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_axe")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_axe_2")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_hoe")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_hoe_2")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_pickaxe")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_shovel")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_sword")});
			}
			// Four armor ids, helmet through boots, are each passed in a separate call.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_helmet")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_chestplate")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_leggings")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_boots")});
			}
			// The non-equipment ids follow: two machines, a dimension key, a ring, two apple ids,
			// an awakening core, an awakener and a tactical board. The single ingot match gates
			// all of these too.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_charm_manufacturing_machine")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_charm_modding_machine")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_key_to_joke_dimension")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_emerald_ring")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_golden_apple")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_enchanted_golden_apple")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_awakening_core")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_rare_skill_awakener")});
			}
			// This is the last of the twenty-five ids. After it the method returns, and nothing at
			// all is done for a stack that failed the match at the top.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_tactical_board")});
			}
		}
	}
}
