/*
 * Runs a per-entity countdown for an active rare skill and for its cooldown, both kept in the
 * player-variables capability. While the remaining count is above zero, the first select_* id the
 * server player holds decides which mod effect is applied, with a duration equal to the remaining
 * count. The count is then lowered by one and synced. The cooldown count is read afterwards, shown
 * as an effect only once the skill count had already reached zero, and lowered by one while the
 * entity check near the end passes. Calling it once per tick makes both counters act as tick
 * timers.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.AssaultlilymodModVariables;
import mp5.k3i5h4.assaultlilymod.potion.BravePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.CharismaPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.CircletBreathPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.HawkeyePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.HeavenlyScalePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.HeliospherePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.LastLetterPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.LunaticTrancerPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.PhantasmPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.PhaseTranscendencePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.RareSkillCoolTimePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.ReasonOfTheWorldPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.RegistaPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.ShukuchiPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.TestamentPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.UberseinPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.ZenonParadoxaPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds only a static entry point with no instance state, so each call works solely from the
 * dependency map and the entity's capability.
 */
public class TickRareSkillPlayerProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Expects the entity under the key "entity". A present key with a null value returns
		// silently, while a missing key also logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickRareSkillPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both counters are doubles that mirror the capability fields. They are truncated to int
		// only when passed as effect durations, so 12.7 becomes 12.
		double coolTick = 0;
		double remainingTick = 0;
		// Reading through orElse falls back to a fresh PlayerVariables, so an entity without the
		// capability reads the default value here. The ifPresent writes below then change nothing
		// for it.
		remainingTick = (entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AssaultlilymodModVariables.PlayerVariables())).RareskillRemainingTickPlayer;
		// While the rare skill is active, apply the effect of the selected skill
		if (remainingTick > 0) {
			// The branches form one else-if chain, so only the first select id the player holds
			// takes effect, in the order written; if two are held, Regista wins over Charisma, and
			// so on. Each test first requires a ServerPlayerEntity in a ServerWorld, so other
			// entities get no skill effect but still count down below.
			if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_regista")))
							.func_192105_a()) {
				// The effect lasts remainingTick ticks at amplifier 0 and is reapplied on every
				// call. With a count of 40 it gets 40 now and 39 on the next call, so it ends
				// together with the counter.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(RegistaPotionEffect.potion, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_charisma")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(CharismaPotionEffect.potion, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_heliosphere")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(HeliospherePotionEffect.potion, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(
											new ResourceLocation("assaultlilymod:select_lunatic_trancer")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(LunaticTrancerPotionEffect.potion, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_phantasm")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(PhantasmPotionEffect.potion, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(
											new ResourceLocation("assaultlilymod:select_reason_of_the_world")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(ReasonOfTheWorldPotionEffect.potion, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_hawkeye")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(HawkeyePotionEffect.potion, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(
											new ResourceLocation("assaultlilymod:select_phase_transcendence")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(PhaseTranscendencePotionEffect.potion, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(
											new ResourceLocation("assaultlilymod:select_zenon_paradoxa")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(ZenonParadoxaPotionEffect.potion, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(
											new ResourceLocation("assaultlilymod:select_heavenly_scale")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(HeavenlyScalePotionEffect.potion, (int) remainingTick, 0));
				}
				// Heavenly Scale is the only branch that adds a second, vanilla effect of the same
				// length alongside the mod effect.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76439_r, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(
											new ResourceLocation("assaultlilymod:select_circlet_breath")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(CircletBreathPotionEffect.potion, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_testament")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(TestamentPotionEffect.potion, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_shukuchi")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(ShukuchiPotionEffect.potion, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_brave")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(BravePotionEffect.potion, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_last_letter")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(LastLetterPotionEffect.potion, (int) remainingTick, 0));
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("assaultlilymod:select_ubersein")))
							.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(UberseinPotionEffect.potion, (int) remainingTick, 0));
				}
			}
			{
				// The decrement uses the value read at the start, not a fresh read, and is synced
				// after writing. From 1 it writes 0, which skips this whole block on the next
				// call.
				double _setval = (double) ((remainingTick) - 1);
				entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = _setval;
							((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		}
		// The cooldown is read after the skill write above, so a cooldown that is already running
		// keeps ticking down even while the skill is still active.
		coolTick = (entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AssaultlilymodModVariables.PlayerVariables())).RareskillCoolTickPlayer;
		// Once the skill has ended, show the cooldown effect and count it down
		if (coolTick > 0) {
			// remainingTick here is the value from before the decrement. On the call where it goes
			// from 1 to 0, the cooldown effect is not applied yet; it first appears on the
			// following call. The two false arguments turn off the ambient and particle flags.
			if (remainingTick <= 0 && entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(
						RareSkillCoolTimePotionEffect.potion, (int) coolTick, 0, false, false));
			}
			// The cooldown only counts down while this entity check passes. When it fails, the
			// stored value stays as it is until a later call.
			if ((entity.func_70089_S())) {
				{
					// Follows the same pattern as the skill countdown: from a coolTick of 1 this
					// writes 0, after which the whole cooldown block is skipped.
					double _setval = (double) ((coolTick) - 1);
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = _setval;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
