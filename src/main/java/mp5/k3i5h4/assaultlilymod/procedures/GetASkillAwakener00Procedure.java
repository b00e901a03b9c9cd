/*
 * Awakens one random rare skill for a player who has an awakening core in slot 0 of the open
 * container, by granting one of sixteen "get_" advancements that the player has not yet completed.
 * The single method first requires experience level 30 or creative mode, then reads all sixteen
 * advancement states. If every one is done, it only sends a red chat message; otherwise it draws
 * numbers from 1 to 16 until one lands on an unfinished skill. On a player's first awakening it
 * also grants the matching "select_" advancement, then takes experience from non-creative players
 * and removes one core from slot 0.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.item.AwakeningCoreItem;

import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds no state of its own. Each call works only from the dependency map and the live player, so
 * calls are independent apart from the advancements, experience and slot contents they change.
 */
public class GetASkillAwakener00Procedure {
	/**
	 * Expects the acting entity under the key "entity"; nothing else is read from the map. Nothing
	 * is returned: the outcome shows only through advancements, a chat message, experience and the
	 * slot contents. Everything past the gate must run on the logical server, because advancement
	 * lookups go through the server player's own server instance and its advancement manager.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity ends the call with no effect at all.
		if (dependencies.get("entity") == null) {
			// Only an absent key is logged; a key that is present but maps to null returns
			// silently with no warning.
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure GetASkillAwakener00!");
			// Returning here means no advancement, experience or item is touched.
			return;
		}
		// The cast only checks that the value is an Entity; each later step tests for PlayerEntity
		// or ServerPlayerEntity before reading player data.
		Entity entity = (Entity) dependencies.get("entity");
		// Holds the latest draw, from 1 to 16. It is kept as a double, so each branch compares it
		// against whole numbers, which a double represents exactly in this range.
		double random = 0;
		// Loop flag for the draw below. It becomes true only after a draw lands on a skill the
		// player lacks and that skill's "get_" advancement has been granted.
		boolean selectRareSkill = false;
		// Computed once, before any grant in this call, so the grant made inside the loop cannot
		// change it. When true, the drawn skill's "select_" advancement is granted as well as its
		// "get_" one.
		boolean getFirstRareSkill = false;
		// Gate: a survival player needs an experience level of at least 30, while creative mode
		// lets any level through. A non-player counts as level 0 and not creative, so it never
		// passes. The second half also needs the item in slot 0 of the open container to be the
		// awakening core. For example, a survival player at level 29 is stopped here even with the
		// core in place, and nothing else runs.
		if (((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 30
				|| (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d))
				&& new Object() {
					// Anonymous helper that reads one slot of the player's open container. It is
					// defined inline so it can use the captured entity, and it is called with slot
					// 0 only.
					public ItemStack getItemStack(int sltid) {
						Entity _ent = entity;
						// Only a server player has an open container that can be read here; any
						// other entity gets the empty stack.
						if (_ent instanceof ServerPlayerEntity) {
							// The container currently open on the player is used, so the core must
							// sit in the screen the player has open when this runs.
							Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
							// The container is read only when it is a Supplier whose result is a
							// Map from slot index to Slot. Any other container gives the empty
							// stack, and the gate then fails.
							if (_current instanceof Supplier) {
								Object invobj = ((Supplier) _current).get();
								// The map is looked up with the boxed int slot index as the key.
								if (invobj instanceof Map)
									return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
						// The empty stack's item never equals the awakening core, so every
						// fallback in this helper turns into a failed gate rather than an error.
						return ItemStack.field_190927_a;
					}
				}.getItemStack((int) (0)).func_77973_b() == AwakeningCoreItem.block) {
			// every rare skill has already been awakened
			if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					? ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:get_regista")))
							.func_192105_a()
					: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_charisma")))
									.func_192105_a()
							: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_heliosphere")))
									.func_192105_a()
							: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_lunatic_trancer")))
									.func_192105_a()
							: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_phantasm")))
									.func_192105_a()
							: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_reason_of_the_world")))
									.func_192105_a()
							: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_hawkeye")))
									.func_192105_a()
							: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_phase_transcendence")))
									.func_192105_a()
							: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_zenon_paradoxa")))
									.func_192105_a()
							: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_heavenly_scale")))
									.func_192105_a()
							: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_circlet_breath")))
									.func_192105_a()
							: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_testament")))
									.func_192105_a()
							: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_shukuchi")))
									.func_192105_a()
							: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_brave")))
									.func_192105_a()
							: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_last_letter")))
									.func_192105_a()
							: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("assaultlilymod:get_ubersein")))
									.func_192105_a()
							: false)) {
				// Reached only when all sixteen "get_" advancements are done for a server player
				// in a server world. The message is sent only on the server side, as a chat line
				// rather than the action bar, with a red formatting prefix before the translated
				// text. No experience is taken and the core stays in slot 0, because both of those
				// steps sit in the else branch.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7c"
							+ new TranslationTextComponent("block.assaultlilymod.rare_skill_awakener.awakened_all")
									.getString()),
							(false));
				}
			} else {
				// true only while no rare skill has been awakened yet
				getFirstRareSkill = (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
						|| ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("assaultlilymod:get_regista")))
								.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_charisma")))
										.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_heliosphere")))
										.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_lunatic_trancer")))
										.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_phantasm")))
										.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_reason_of_the_world")))
										.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_hawkeye")))
										.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_phase_transcendence")))
										.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_zenon_paradoxa")))
										.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_heavenly_scale")))
										.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_circlet_breath")))
										.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_testament")))
										.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_shukuchi")))
										.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_brave")))
										.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_last_letter")))
										.func_192105_a() == false)
						&& (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_ubersein")))
										.func_192105_a() == false);
				// draw until a skill that is not yet awakened comes up
				while (!(selectRareSkill == true)) {
					// A fresh Random is created on every pass. MathHelper's bounded draw includes
					// both ends, so each value from 1 to 16 has a 1 in 16 chance. With k skills
					// still missing, a pass succeeds with chance k/16, so the expected number of
					// passes is 16/k; with one skill left that is about 16 passes. The loop always
					// ends for a server player, because this branch is reached only while at least
					// one skill is unfinished.
					random = (double) (MathHelper.func_76136_a(new Random(), 1, 16));
					// Each number from 1 to 16 maps to one skill, in the same order as the two
					// checks above: 1 is regista and 16 is ubersein.
					if (random == 1) {
						// A draw counts only if this skill's "get_" advancement is not done;
						// otherwise the flag stays false and the loop draws again. The leading
						// negated test lets an entity that is not a server player in a server
						// world through without any advancement lookup.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_regista")))
										.func_192105_a() == false) {
							// The grant needs a server player. This check guards the cast even
							// though the gate could only pass for one, since reading slot 0
							// returned the core only for a ServerPlayerEntity.
							if (entity instanceof ServerPlayerEntity) {
								// Looks the advancement up by its id through the server's
								// advancement manager, then reads this player's progress for it.
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_regista")));
								// Skipped when the advancement is already complete, so a repeated
								// grant never fires its criteria a second time.
								if (!_ap.func_192105_a()) {
									// Completes the advancement by granting each criterion still
									// remaining, one at a time. An advancement with some criteria
									// already met only receives the missing ones, which still
									// finishes it.
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(
																new ResourceLocation("assaultlilymod:get_regista")),
												_criterion);
								}
							}
							// Only on the player's first rare awakening, that is when none of the
							// sixteen were done at call time, is the "select_" advancement for the
							// same skill granted too. It uses the same remaining-criteria pattern.
							if (getFirstRareSkill == true) {
								// Same server-player guard as the "get_" grant, so the two grants
								// always apply to the same player object.
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation(
															"assaultlilymod:select_regista")));
									// A "select_" advancement already complete is left untouched,
									// so calling again never re-triggers it.
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_regista")),
													_criterion);
									}
								}
							}
							// Ends the loop, so each call grants exactly one rare skill.
							selectRareSkill = true;
						}
					} else if (random == 2) {
						// Draw 2 picks charisma. With two skills left, for example, a 2 comes up
						// in 1 of 16 draws but only counts if charisma is one of those two.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_charisma")))
										.func_192105_a() == false) {
							// If the entity is not a server player, the check above still lets the
							// draw through: nothing is granted here, but the flag below is set and
							// the loop ends after one pass.
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_charisma")));
								// The same completeness guard as draw 1, so a get_charisma already
								// done by other means is never granted again.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(
																new ResourceLocation("assaultlilymod:get_charisma")),
												_criterion);
								}
							}
							// select_charisma is reached only when getFirstRareSkill is true,
							// which needs every one of the sixteen "get_" advancements to be
							// undone before this call. On any later awakening it stays false.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation(
															"assaultlilymod:select_charisma")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_charisma")),
													_criterion);
									}
								}
							}
							// Setting the flag inside the not-done check is what makes a draw of
							// an owned skill repeat instead of ending the loop.
							selectRareSkill = true;
						}
					} else if (random == 3) {
						// If heliosphere is already done, a 3 is a wasted draw and the loop just
						// repeats. With 12 of 16 skills done, for example, about 12 of every 16
						// draws are wasted like this.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_heliosphere")))
										.func_192105_a() == false) {
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_heliosphere")));
								// Progress for get_heliosphere is read again here rather than
								// reused from the check above, but both reads come from the same
								// player.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(
																new ResourceLocation("assaultlilymod:get_heliosphere")),
												_criterion);
								}
							}
							// Because getFirstRareSkill was fixed before the loop, this grant
							// depends on the state at call time, not on the get_heliosphere grant
							// just made above.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation(
															"assaultlilymod:select_heliosphere")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_heliosphere")),
													_criterion);
									}
								}
							}
							// The loop exits here after heliosphere is granted; the experience
							// cost and core removal follow.
							selectRareSkill = true;
						}
					} else if (random == 4) {
						// Draw 4 picks lunatic_trancer, subject to the same not-done rule as every
						// other branch.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_lunatic_trancer")))
										.func_192105_a() == false) {
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_lunatic_trancer")));
								// Completeness guard for get_lunatic_trancer; a finished
								// advancement is left as it is.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(
																new ResourceLocation(
																		"assaultlilymod:get_lunatic_trancer")),
												_criterion);
								}
							}
							// If the first core gave hawkeye, for example, a later lunatic_trancer
							// draw grants only get_lunatic_trancer, never select_lunatic_trancer.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation(
															"assaultlilymod:select_lunatic_trancer")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_lunatic_trancer")),
													_criterion);
									}
								}
							}
							// One grant per call: even with many skills missing, only
							// lunatic_trancer is added on this path.
							selectRareSkill = true;
						}
					} else if (random == 5) {
						// Draw 5 picks phantasm. On a player with no rare skills, it is just as
						// likely as any other draw, 1 in 16.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_phantasm")))
										.func_192105_a() == false) {
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_phantasm")));
								// If get_phantasm had some criteria met by other means, only the
								// missing ones are granted here, which still completes it.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity)
												.func_192039_O()
												.func_192750_a(
														((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
																.func_192778_a(new ResourceLocation(
																		"assaultlilymod:get_phantasm")),
														_criterion);
								}
							}
							// On a first awakening that lands on phantasm, the player ends the
							// call with both get_phantasm and select_phantasm completed.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation(
															"assaultlilymod:select_phantasm")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_phantasm")),
													_criterion);
									}
								}
							}
							// After this point phantasm counts as done, so a later call that draws
							// 5 will loop again.
							selectRareSkill = true;
						}
					} else if (random == 6) {
						// Draw 6 picks reason_of_the_world, using the same id that the all-done
						// and first-skill checks above use.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_reason_of_the_world")))
										.func_192105_a() == false) {
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_reason_of_the_world")));
								// Completeness guard for get_reason_of_the_world before any
								// criterion is granted.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(
																new ResourceLocation(
																		"assaultlilymod:get_reason_of_the_world")),
												_criterion);
								}
							}
							// The first-awakening grant reads the same flag in every branch, so
							// whichever skill is drawn first gets its "select_" advancement.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation(
															"assaultlilymod:select_reason_of_the_world")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_reason_of_the_world")),
													_criterion);
									}
								}
							}
							// Loop ends with reason_of_the_world granted.
							selectRareSkill = true;
						}
					} else if (random == 7) {
						// Draw 7 picks hawkeye. Changing this id means changing it in both checks
						// above as well as here, or the all-done test and the draw disagree about
						// which skills exist.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_hawkeye")))
										.func_192105_a() == false) {
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_hawkeye")));
								// Only unfinished progress is completed; a done get_hawkeye would
								// never reach here, because the check above rejects it.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(
																new ResourceLocation("assaultlilymod:get_hawkeye")),
												_criterion);
								}
							}
							// select_hawkeye is granted only alongside the very first rare skill a
							// player receives.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(
															new ResourceLocation("assaultlilymod:select_hawkeye")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_hawkeye")),
													_criterion);
									}
								}
							}
							// Loop ends with hawkeye granted.
							selectRareSkill = true;
						}
					} else if (random == 8) {
						// Draw 8 picks phase_transcendence; an owned one just sends the loop round
						// again.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_phase_transcendence")))
										.func_192105_a() == false) {
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_phase_transcendence")));
								// Completeness guard for get_phase_transcendence.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation(
																"assaultlilymod:get_phase_transcendence")),
												_criterion);
								}
							}
							// As in every branch, the select grant follows the get grant, so both
							// are complete before the loop ends.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation(
															"assaultlilymod:select_phase_transcendence")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_phase_transcendence")),
													_criterion);
									}
								}
							}
							// Loop ends with phase_transcendence granted.
							selectRareSkill = true;
						}
					} else if (random == 9) {
						// Draw 9 picks zenon_paradoxa. With only zenon_paradoxa missing, every
						// other number is rejected and the loop runs until a 9 appears.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_zenon_paradoxa")))
										.func_192105_a() == false) {
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_zenon_paradoxa")));
								// Completeness guard for get_zenon_paradoxa.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(
																new ResourceLocation(
																		"assaultlilymod:get_zenon_paradoxa")),
												_criterion);
								}
							}
							// select_zenon_paradoxa is granted only on a first awakening.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation(
															"assaultlilymod:select_zenon_paradoxa")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_zenon_paradoxa")),
													_criterion);
									}
								}
							}
							// Loop ends with zenon_paradoxa granted.
							selectRareSkill = true;
						}
					} else if (random == 10) {
						// Draw 10 picks heavenly_scale.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_heavenly_scale")))
										.func_192105_a() == false) {
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_heavenly_scale")));
								// Completeness guard for get_heavenly_scale before its remaining
								// criteria are granted.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation(
																"assaultlilymod:get_heavenly_scale")),
												_criterion);
								}
							}
							// On a first awakening, select_heavenly_scale is completed in the same
							// call.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation(
															"assaultlilymod:select_heavenly_scale")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_heavenly_scale")),
													_criterion);
									}
								}
							}
							// Loop ends with heavenly_scale granted.
							selectRareSkill = true;
						}
					} else if (random == 11) {
						// Draw 11 picks circlet_breath, accepted only while its "get_" advancement
						// is undone.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_circlet_breath")))
										.func_192105_a() == false) {
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_circlet_breath")));
								// Completeness guard for get_circlet_breath.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(
																new ResourceLocation(
																		"assaultlilymod:get_circlet_breath")),
												_criterion);
								}
							}
							// select_circlet_breath follows the same first-awakening rule as the
							// other fifteen branches.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation(
															"assaultlilymod:select_circlet_breath")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_circlet_breath")),
													_criterion);
									}
								}
							}
							// Loop ends with circlet_breath granted.
							selectRareSkill = true;
						}
					} else if (random == 12) {
						// Draw 12 picks testament.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_testament")))
										.func_192105_a() == false) {
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_testament")));
								// Completeness guard for get_testament.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(
																new ResourceLocation("assaultlilymod:get_testament")),
												_criterion);
								}
							}
							// select_testament is granted only when this is the player's first
							// rare skill.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(
															new ResourceLocation("assaultlilymod:select_testament")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_testament")),
													_criterion);
									}
								}
							}
							// Loop ends with testament granted.
							selectRareSkill = true;
						}
					} else if (random == 13) {
						// Draw 13 picks shukuchi.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_shukuchi")))
										.func_192105_a() == false) {
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_shukuchi")));
								// Completeness guard for get_shukuchi.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(
																new ResourceLocation("assaultlilymod:get_shukuchi")),
												_criterion);
								}
							}
							// select_shukuchi is granted only on a first awakening.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(
															new ResourceLocation("assaultlilymod:select_shukuchi")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_shukuchi")),
													_criterion);
									}
								}
							}
							// Loop ends with shukuchi granted.
							selectRareSkill = true;
						}
					} else if (random == 14) {
						// Draw 14 picks brave.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_brave")))
										.func_192105_a() == false) {
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_brave")));
								// Completeness guard for get_brave.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(
																new ResourceLocation("assaultlilymod:get_brave")),
												_criterion);
								}
							}
							// select_brave is granted only on a first awakening.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(
															new ResourceLocation("assaultlilymod:select_brave")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_brave")),
													_criterion);
									}
								}
							}
							// Loop ends with brave granted.
							selectRareSkill = true;
						}
					} else if (random == 15) {
						// Draw 15 picks last_letter.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_last_letter")))
										.func_192105_a() == false) {
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_last_letter")));
								// Completeness guard for get_last_letter.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation(
																"assaultlilymod:get_last_letter")),
												_criterion);
								}
							}
							// select_last_letter is granted only on a first awakening.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation(
															"assaultlilymod:select_last_letter")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_last_letter")),
													_criterion);
									}
								}
							}
							// Loop ends with last_letter granted.
							selectRareSkill = true;
						}
					} else if (random == 16) {
						// Draw 16, the upper bound of the draw, picks ubersein. A seventeenth
						// skill would need the bound raised, a new branch here, and new terms in
						// both checks above.
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								|| ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("assaultlilymod:get_ubersein")))
										.func_192105_a() == false) {
							if (entity instanceof ServerPlayerEntity) {
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(
														new ResourceLocation("assaultlilymod:get_ubersein")));
								// Completeness guard for get_ubersein.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(
																new ResourceLocation("assaultlilymod:get_ubersein")),
												_criterion);
								}
							}
							// select_ubersein is granted only on a first awakening.
							if (getFirstRareSkill == true) {
								if (entity instanceof ServerPlayerEntity) {
									AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(
															new ResourceLocation("assaultlilymod:select_ubersein")));
									if (!_ap.func_192105_a()) {
										for (String _criterion : _ap.func_192107_d())
											((ServerPlayerEntity) entity).func_192039_O().func_192750_a(
													((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation(
																	"assaultlilymod:select_ubersein")),
													_criterion);
									}
								}
							}
							// Last branch: no else follows, because the draw cannot fall outside 1
							// to 16.
							selectRareSkill = true;
						}
					}
				}
				// Runs after exactly one skill has been granted. Creative players keep their
				// experience, while anyone else loses 1395 points, passed to the experience method
				// as a negative amount. A survival player can only get here after passing the
				// level 30 requirement in the gate.
				if (!(entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
					// The instanceof check guards the cast, but the gate already excludes
					// non-players, so in practice this always applies to a survival player.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_195068_e(-1395);
				}
				{
					// Consumes the core with the same Supplier-to-Map lookup of slot 0 that the
					// gate used. This block runs for creative and survival players alike.
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						// Uses the player's currently open container, the same one whose slot 0
						// passed the gate earlier in this call.
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								((Slot) ((Map) invobj).get((int) (0))).func_75209_a(1);
								// Sends the changed slot contents to the client so the smaller
								// stack shows at once. For example, a stack of 3 cores becomes 2,
								// and a single core leaves the slot empty.
								_current.func_75142_b();
							}
						}
					}
				}
			}
		}
	}
}
