/*
 * Switches a player's lilies to a destroy mode from a GUI board. It walks member slots up to the
 * count from MaxRegionMemberProcedure. A slot is picked when the CboxOrderAll checkbox is ticked,
 * or when it matches the "LilyNumber" on the held item. Each picked slot's stored UUID is looked
 * up in the server world, and if the player owns that entity, its AI flags and head item are
 * rewritten.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import com.mojang.util.UUIDTypeAdapter;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.item.HeadMarkDestroyItem;

import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class ChangeAiModeDestroyFromBoardProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure ChangeAiModeDestroyFromBoard!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeAiModeDestroyFromBoard!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency guistate for procedure ChangeAiModeDestroyFromBoard!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		Entity lily = null;
		{
			// _index is a double copy of index0, so it can be compared with the double LilyNumber
			// tag and formatted into the UUID key.
			double _index = 0;
			// The bound is cast to int, so a count of 6.7 gives slots 0 through 5.
			for (int index0 = 0; index0 < (int) (MaxRegionMemberProcedure.executeProcedure(Collections.emptyMap())); index0++) {
				// A missing checkbox reads as unchecked. A held item without LilyNumber reads 0.0,
				// so then only slot 0 matches. getOrCreateTag adds an empty tag to the held stack
				// if it had none.
				if (new Object() {
					public boolean getValue() {
						CheckboxButton checkbox = (CheckboxButton) guistate.get("checkbox:CboxOrderAll");
						if (checkbox != null)
							return checkbox.func_212942_a();
						return false;
					}
				}.getValue() || _index == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74769_h("LilyNumber")) {
					// The key has no padding: slot 3 reads "LilyUUID3" and slot 12 reads
					// "LilyUUID12". A missing or malformed UUID string makes fromString throw,
					// which is caught and gives null. Outside a ServerWorld the result is also
					// null.
					lily = (world instanceof ServerWorld
							? new Function<String, Entity>() {
								@Override
								public Entity apply(String _uuidForEntity) {
									Entity _entityFromUUID = null;
									try {
										_entityFromUUID = ((ServerWorld) world)
												.func_217461_a(UUIDTypeAdapter.fromString(_uuidForEntity));
									} catch (Exception e) {
										_entityFromUUID = null;
									}
									return _entityFromUUID;
								}
							}.apply((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_196082_o().func_74779_i(
											("LilyUUID" + (new DecimalFormat("##")).format(_index)))
							)
							: null);
					if ((lily instanceof TameableEntity)) {
						// Only entities owned by this player are changed; other tamed entities
						// found by UUID are left alone.
						if (entity instanceof LivingEntity && ((TameableEntity) lily).func_152114_e((LivingEntity) (entity))) {
							lily.getPersistentData().func_74780_a("aiMode", 0);
							lily.getPersistentData().func_74757_a("notFollowOwner", true);
							lily.getPersistentData().func_74757_a("notMove", false);
							lily.getPersistentData().func_74757_a("attackMonster", true);
							if (lily instanceof LivingEntity) {
								// Players keep the helmet in armor inventory slot 3, so the mark
								// goes there. Other living entities get it in the HEAD equipment
								// slot.
								if (lily instanceof PlayerEntity) {
									((PlayerEntity) lily).field_71071_by.field_70460_b.set(3,new ItemStack(HeadMarkDestroyItem.block));
								} else {
									((LivingEntity) lily).func_184201_a(EquipmentSlotType.HEAD,new ItemStack(HeadMarkDestroyItem.block));
								}
								// The armor list was written directly, so the server player's
								// inventory is marked dirty afterwards.
								if (lily instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) lily).field_71071_by.func_70296_d();
								}
							}
						}
					}
				}
				_index++;
			}
		}
	}
}
