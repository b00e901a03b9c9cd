/*
 * Listens on the Forge event bus for a player picking up an item, and runs the picked-up stack
 * through executeProcedure. The nested GlobalTrigger handler packs the event, player, stack, world
 * and x, y, z values into a string-keyed map, and executeProcedure reads the entity and itemstack
 * keys back out of it. The stack's item is matched by identity against three groups of mod items.
 * For the first group that matches, a fixed list of assaultlilymod resource ids is passed, one at
 * a time, to the server player's func_193102_a.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.block.ShowcaseEmptyBlock;
import mp5.k3i5h4.assaultlilymod.block.ShowcaseRamuneBlock;
import mp5.k3i5h4.assaultlilymod.block.SpawnerEmptyBlock;
import mp5.k3i5h4.assaultlilymod.item.SampleOfHugeBossItem;
import mp5.k3i5h4.assaultlilymod.item.SampleOfHugeItem;
import mp5.k3i5h4.assaultlilymod.item.SampleOfHugeRestoredItem;
import mp5.k3i5h4.assaultlilymod.item.SpawnerCoreItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class UnlockRecipePickupProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPickup(EntityItemPickupEvent event) {
			PlayerEntity entity = event.getPlayer();
			// The stack is taken from the item entity being picked up, as it is at the moment the
			// event fires.
			ItemStack itemstack = event.getItem().func_92059_d();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			World world = entity.field_70170_p;
			// These key strings are the contract with executeProcedure, which casts "entity" to
			// Entity and "itemstack" to ItemStack. Renaming a key here without renaming it there
			// makes the procedure return early.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("itemstack", itemstack);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning, while a key present with a null value
		// returns silently. For example, a map holding "entity" mapped to null produces no log
		// line and no effect.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure UnlockRecipePickup!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency itemstack for procedure UnlockRecipePickup!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Items are compared by identity, so the stack size and any data on the stack play no
		// part. Because of the else-if chain, only the first matching group's ids are passed, even
		// though some ids appear in two groups.
		if (itemstack.func_77973_b() == SampleOfHugeItem.block || itemstack.func_77973_b() == SampleOfHugeRestoredItem.block
				|| itemstack.func_77973_b() == SampleOfHugeBossItem.block) {
			// Each id has its own ServerPlayerEntity check, so an entity of any other type gets
			// none of the seven ids in this group, and no error is raised.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_arsenal_tablet_1")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_arsenal_tablet_2")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_arsenal_tablet_3")});
			}
			// The same four area_defenser ids are also passed in the spawner group below, so
			// picking up an item from either group yields them.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_area_defenser_1")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_area_defenser_2")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_area_defenser_3")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_area_defenser_4")});
			}
		} else if (itemstack.func_77973_b() == SpawnerCoreItem.block || itemstack.func_77973_b() == SpawnerEmptyBlock.block.func_199767_j()) {
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_spawner_empty")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_area_defenser_1")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_area_defenser_2")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_area_defenser_3")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:craft_area_defenser_4")});
			}
		} else if (itemstack.func_77973_b() == ShowcaseRamuneBlock.block.func_199767_j() || itemstack.func_77973_b() == ShowcaseEmptyBlock.block.func_199767_j()) {
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:showcase_ramune_to_empty")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:showcase_enepow_to_empty")});
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).func_193102_a(new ResourceLocation[]{new ResourceLocation("assaultlilymod:showcase_peyoung_to_empty")});
			}
		}
	}
}
