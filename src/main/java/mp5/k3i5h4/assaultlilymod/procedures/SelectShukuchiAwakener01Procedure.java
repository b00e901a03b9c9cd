/*
 * Selects Shukuchi as the player's rare skill, but only after the assaultlilymod:get_shukuchi
 * advancement is complete. On success it clears the old selection through
 * DeleteSelectedRareSkillProcedure, grants every remaining criterion of select_shukuchi, plays a
 * pickup sound, closes the open screen and posts a chat message. Otherwise
 * SendMessageNotAwakenedYetProcedure is given the entity.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;

public class SelectShukuchiAwakener01Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure SelectShukuchiAwakener01!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The gate needs a server player in a ServerWorld. Any client-side or non-player entity
		// takes the else branch.
		if ((entity instanceof ServerPlayerEntity _serverPlayer && entity.field_70170_p instanceof ServerWorld && _serverPlayer.func_192039_O().func_192747_a(_serverPlayer.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_shukuchi"))).func_192105_a())) {
			// The single-entry map carries only "entity". The old selection is deleted before the
			// new advancement is granted.
			DeleteSelectedRareSkillProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			if (entity instanceof ServerPlayerEntity _player) {
				Advancement _adv = _player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:select_shukuchi"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Granting each remaining criterion completes the advancement; an advancement
				// already done is left untouched.
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						_player.func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// The sound is played through /playsound at permission level 4 with feedback
					// off, aimed at the player as @s.
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/playsound entity.experience_orb.pickup player @s");
				}
			}
			if (entity instanceof PlayerEntity _entity)
				_entity.func_71053_j();
			// Passing false sends the text to chat rather than the action bar. The translated
			// effect name is joined directly to the "was_set" text with no separator.
			if (entity instanceof PlayerEntity && !(entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent((new TranslationTextComponent("effect.shukuchi").getString() + "" + new TranslationTextComponent("block.assaultlilymod.rare_skill_awakener.was_set").getString())), (false));
			}
		} else {
			SendMessageNotAwakenedYetProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
