/*
 * Lets the holder of a tactical board move between numbered lily slots stored in the board's item
 * tag, or empty the current slot. Each slot n uses the keys LilyUUIDn and LilyNamen, where n is
 * the double LilyNumber formatted by DecimalFormat("##"); LilyNumber 2.0 reads LilyUUID2. Cycling
 * wraps within the count returned by MaxRegionMemberProcedure and reports the new slot. Clearing
 * reports the removed name, blanks both keys and plays a glass-break sound.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.item.TacticalBoardItem;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class ToggleTacticalBoardProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure ToggleTacticalBoard!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Nothing happens unless the main-hand stack is a TacticalBoardItem; a non-living entity
		// is checked against the empty stack instead.
		if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == TacticalBoardItem.block)) {
			// Alt clears the selected slot (a dedicated server has no keys); otherwise the selected slot is cycled
			if (FMLEnvironment.dist == Dist.CLIENT && Screen.func_231174_t_()) {
				// Clearing only runs when the current slot's UUID is non-empty, so a blank slot
				// gives no message and no sound.
				if (!((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a).func_196082_o()
								.func_74779_i(
										"LilyUUID"
												+ new DecimalFormat("##")
														.format((entity instanceof LivingEntity
																? ((LivingEntity) entity).func_184614_ca()
																: ItemStack.field_190927_a)
																		.func_196082_o().func_74769_h("LilyNumber"))))
						.equals("")) {
					// The message is built before the keys are blanked because it reads the slot's
					// stored name; moving it after the writes would print an empty name.
					if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity)
								.func_146105_b(
										new StringTextComponent("\u00a7c"
												+ (entity instanceof LivingEntity
														? ((LivingEntity) entity).func_184614_ca()
														: ItemStack.field_190927_a)
																.func_196082_o()
																.func_74779_i("LilyName"
																		+ new DecimalFormat("##")
																				.format((entity instanceof LivingEntity
																						? ((LivingEntity) entity)
																								.func_184614_ca()
																						: ItemStack.field_190927_a)
																								.func_196082_o()
																								.func_74769_h(
																										"LilyNumber")))
												+ new TranslationTextComponent(
														"attribute.name.assaultlilymod.tactical_board_lily_removed")
																.getString()),
										(false));
					}
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_196082_o()
							.func_74778_a(
									"LilyUUID" + new DecimalFormat("##")
											.format((entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184614_ca()
													: ItemStack.field_190927_a).func_196082_o().func_74769_h("LilyNumber")),
									"");
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_196082_o()
							.func_74778_a(
									"LilyName" + new DecimalFormat("##")
											.format((entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184614_ca()
													: ItemStack.field_190927_a).func_196082_o().func_74769_h("LilyNumber")),
									"");
					{
						// The sound command runs as the player with @s, so only that player is
						// targeted.
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									("/playsound block.glass.break player @s"));
						}
					}
				}
			} else {
				// This check picks the direction. Forward adds 1; backward subtracts 1 and adds
				// the maximum before the modulo, because Java's % keeps the sign of the left
				// operand. With a maximum of 9, slot 8 goes forward to 0, and slot 0 goes back to
				// (0 - 1 + 9) % 9 = 8 rather than -1.
				if (!entity.func_225608_bj_()) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_196082_o()
							.func_74780_a(
									"LilyNumber",
									(((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a)
													.func_196082_o().func_74769_h("LilyNumber") + 1)
											% MaxRegionMemberProcedure.executeProcedure(Collections.emptyMap())));
				} else {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_196082_o().func_74780_a("LilyNumber",
									(((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a)
													.func_196082_o().func_74769_h("LilyNumber") - 1
											+ MaxRegionMemberProcedure.executeProcedure(Collections.emptyMap()))
											% MaxRegionMemberProcedure.executeProcedure(Collections.emptyMap())));
				}
				// The shown slot is LilyNumber + 1, so stored slot 0 appears as 1. It is followed
				// by the name stored for that slot, which is blank for an unused slot. The second
				// argument differs from the one in the removal message.
				if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(
									new TranslationTextComponent("attribute.name.assaultlilymod.tactical_board_lily_target").getString()
											+ "" + new DecimalFormat("##").format((entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
															.func_196082_o().func_74769_h("LilyNumber") + 1)
											+ ". "
											+ (entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184614_ca()
													: ItemStack.field_190927_a)
															.func_196082_o()
															.func_74779_i("LilyName"
																	+ new DecimalFormat("##")
																			.format((entity instanceof LivingEntity
																					? ((LivingEntity) entity)
																							.func_184614_ca()
																					: ItemStack.field_190927_a)
																							.func_196082_o()
																							.func_74769_h(
																									"LilyNumber")))),
							(true));
				}
			}
		}
	}
}
