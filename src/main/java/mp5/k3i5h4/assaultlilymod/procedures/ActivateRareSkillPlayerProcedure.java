/*
 * Activates a rare skill for the entity passed under the "entity" key of the dependency map. It
 * reads the magi amount and rare-skill cool tick from the player-variables capability and does
 * nothing for spectators. It rejects the request with a red status text when the cool tick is
 * still positive for a non-creative player, or when magi is below the cost that
 * MagiCostRareSkillActivateProcedure returns. On success it picks a duration multiplier from the
 * Extension effect and finds the first of sixteen select_ keys that the server player's lookup
 * reports true. For that key it writes the remaining skill ticks, resets the cool tick to
 * MaxRareSkillCoolTickProcedure's value, deducts the cost (syncing after each write) and passes
 * the entity to SendMessageMagiAmountTargetProcedure. Every living entity that passes the checks
 * then gets func_195063_d called with the cool-time effect.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.AssaultlilymodModVariables;
import mp5.k3i5h4.assaultlilymod.potion.ExtensionPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.RareSkillCoolTimePotionEffect;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

/**
 * Has no fields, so each call works only from its dependency map and the entity's capability, and
 * calls do not affect one another through this class.
 */
public class ActivateRareSkillPlayerProcedure {
	/**
	 * Takes a map whose only key read is "entity". The value must be an Entity, or the cast below
	 * throws ClassCastException. All results are side effects on the capability, status texts and
	 * other procedures, and nothing is returned.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the procedure either way. The warning is logged only when the key is
		// missing outright, so a key that is present but mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure ActivateRareSkillPlayer!");
			return;
		}
		// Unchecked cast: a non-Entity value under "entity" fails here with ClassCastException
		// before any state changes.
		Entity entity = (Entity) dependencies.get("entity");
		// The zero initial values are overwritten before use. rareSkillCoefficient is reassigned
		// later, so it is not effectively final, and the lambdas below need their own final
		// copies.
		double magi = 0;
		double coolTick = 0;
		double rareSkillCoefficient = 0;
		// When the capability is absent, orElse yields a fresh PlayerVariables, so magi takes that
		// object's default. The fallback object is built on every call, even when the capability
		// exists, because the argument is evaluated eagerly.
		magi = (entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AssaultlilymodModVariables.PlayerVariables())).MagiAmountPlayer;
		// Read once, up front. Later branches test this snapshot and do not re-read the capability
		// after writing it.
		coolTick = (entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AssaultlilymodModVariables.PlayerVariables())).RareskillCoolTickPlayer;
		// The whole procedure is skipped for an entity whose game type compares equal to
		// GameType.SPECTATOR. Such an entity gets no message, no state change and no func_195063_d
		// call.
		if (!(new Object() {
			// Returns true only for a player whose game type is SPECTATOR. The server-side and
			// client-side paths use different sources for the game type, and any other entity
			// yields false.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					// A ServerPlayerEntity is checked first, because it is also a PlayerEntity and
					// would otherwise fall into the client-side branch below.
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
					// On the client path the game type comes from the network player info looked
					// up by the profile id. The cast to AbstractClientPlayerEntity assumes a
					// PlayerEntity on that side is a client player.
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
					// The lookup can return null, for example for a player not in the list, and a
					// null result counts as not spectator.
					return _npi != null && _npi.func_178848_b() == GameType.SPECTATOR;
				}
				// A non-player entity is never treated as a spectator, so it continues into the
				// checks below.
				return false;
			}
		}.checkGamemode(entity))) {
			// Blocked while cooling down (unless creative) or when magi is insufficient
			if ((!(coolTick <= 0) && !(new Object() {
				// Same shape as the spectator test but compared with GameType.CREATIVE. Here a
				// true result lets a creative player bypass a positive cool tick, though not a
				// magi shortage.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						// Server-side creative check from the player's own game type.
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						// Client-side creative check through the network player info, with null
						// treated as not creative.
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					// Non-players are never creative, so any positive cool tick blocks them.
					return false;
				}
			}.checkGamemode(entity))) || !(magi >= (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap())))) {
				// The cool-tick text takes priority over the magi text. A creative player with a
				// positive cool tick who was blocked only by low magi still sees the cool-tick
				// message, not the magi one.
				if (coolTick > 0) {
					// Only runs when func_201670_d on the entity's world is false, so this path
					// sends the message once rather than from both paths that run the procedure.
					// Shown remaining time is floor(coolTick / 2) / 10; for example coolTick 37
					// gives floor(18.5) = 18, then 1.8 s.
					if ((entity instanceof PlayerEntity) && !(entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity)
								.func_146105_b(
										new StringTextComponent("\u00A7c"
												+ new TranslationTextComponent("rareskill.assaultlilymod.rare_skill_ct").getString()
												+ ": " + (Math.floor(coolTick / 2) / 10) + " s"),
										(true));
					}
				} else if (magi < (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()))
						&& (entity instanceof PlayerEntity) && !(entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7c"
							+ new TranslationTextComponent("rareskill.assaultlilymod.need_magi").getString() + ": "
							+ (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()))),
							(true));
				}
			} else {
				// Anonymous helper that scans the entity's effect collection for
				// ExtensionPotionEffect.potion. Non-living entities and an empty collection both
				// yield false.
				if (new Object() {
					// Returns at the first matching effect, so duplicates make no difference.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								// Compared by reference with the registered effect object, so a
								// different instance of the same kind of effect would not match.
								if (effect.func_188419_a() == ExtensionPotionEffect.potion) {
									return true;
								}
							}
						}
						// Also reached for a LivingEntity whose effects contain no Extension
						// effect.
						return false;
					}
				}.check(entity)) {
					// With the Extension effect every branch's duration grows by half, for example
					// 1200 ticks become 1800.
					rareSkillCoefficient = 1.5;
				} else {
					// Without the Extension effect durations are the base values: 600, 1200 or
					// 1800 depending on the branch.
					rareSkillCoefficient = 1;
				}
				// Each key test evaluates to false unless the entity is a ServerPlayerEntity in a
				// ServerWorld. For other entities no branch runs and no skill state is written,
				// yet func_195063_d below is still called. Only the first key that tests true is
				// applied.
				if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("assaultlilymod:select_regista")))
						.func_192105_a() : false) {
					// Local copy because the lambda can capture only effectively final values and
					// rareSkillCoefficient is reassigned above. For this key: 1200 × 1 = 1200, or
					// 1200 × 1.5 = 1800 with Extension.
					double remainingTick = 1200 * rareSkillCoefficient;
					// ifPresent writes nothing when the capability is absent, yet the sync is
					// still inside it, so an entity without the capability gets no change at all.
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					// The cool tick is reset to the maximum even for a creative player who
					// bypassed a positive cool tick, so the bypass does not preserve the old
					// value.
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					// Each of the three writes syncs separately, so this sync already includes the
					// remaining-tick value written just before it.
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					// Deducts from the magi read at the start, not a re-read value, and calls the
					// cost procedure again instead of reusing the value from the check. For
					// example magi 50 and cost 20 leave 30.
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					// Overwrites MagiAmountPlayer with the computed value, not an increment, so a
					// change made to it between the initial read and this write would be lost.
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					// Builds a mutable HashMap holding the single "entity" entry for the next
					// procedure. It runs only after all three capability writes, so that procedure
					// sees the updated values.
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_charisma")))
								.func_192105_a()
						: false) {
					// Charisma-key duration: 1200 base, same scaling as above, so 1800 with
					// Extension.
					double remainingTick = 1200 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					// Same maximum for every key, because the cool-tick procedure gets an empty
					// map and no key-specific input.
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					// The check above guaranteed magi ≥ cost for that cost call, so the result is
					// non-negative as long as the cost procedure returns the same value again.
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					// Every success branch ends with this notification, and failed activations
					// never reach it.
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_heliosphere")))
								.func_192105_a()
						: false) {
					// Heliosphere-key duration: 1200 base, 1800 with Extension.
					double remainingTick = 1200 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					// Written after the remaining ticks, matching the order in every other branch.
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					// Cost is subtracted once per successful activation, whichever key matched.
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_lunatic_trancer")))
								.func_192105_a()
						: false) {
					// Lunatic_trancer-key duration: 1200 base, 1800 with Extension.
					double remainingTick = 1200 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					// With cost 0 the magi stays unchanged but is still written and synced.
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_phantasm")))
								.func_192105_a()
						: false) {
					// Phantasm-key duration: 1200 base, 1800 with Extension.
					double remainingTick = 1200 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					// The cool tick does not depend on the Extension coefficient; only the
					// remaining ticks do.
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_reason_of_the_world")))
								.func_192105_a()
						: false) {
					// Reason_of_the_world-key duration: 1200 base, 1800 with Extension.
					double remainingTick = 1200 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_hawkeye")))
								.func_192105_a()
						: false) {
					// Hawkeye-key duration: 1200 base, 1800 with Extension.
					double remainingTick = 1200 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_phase_transcendence")))
								.func_192105_a()
						: false) {
					// Phase_transcendence uses half the usual base: 600 ticks, or 600 × 1.5 = 900
					// with Extension.
					double remainingTick = 600 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					// Same cool-tick reset as the longer skills, so the shorter duration does not
					// shorten the cool-down.
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_zenon_paradoxa")))
								.func_192105_a()
						: false) {
					// Zenon_paradoxa-key duration: 1200 base, 1800 with Extension.
					double remainingTick = 1200 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_heavenly_scale")))
								.func_192105_a()
						: false) {
					// Heavenly_scale-key duration: 1200 base, 1800 with Extension.
					double remainingTick = 1200 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_circlet_breath")))
								.func_192105_a()
						: false) {
					// Circlet_breath has the longest base: 1800 ticks, or 1800 × 1.5 = 2700 with
					// Extension.
					double remainingTick = 1800 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					// Same maximum cool tick as the other keys, despite the longer duration.
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_testament")))
								.func_192105_a()
						: false) {
					// Testament-key duration: 1200 base, 1800 with Extension.
					double remainingTick = 1200 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_shukuchi")))
								.func_192105_a()
						: false) {
					// Shukuchi-key duration: 1200 base, 1800 with Extension.
					double remainingTick = 1200 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_brave")))
								.func_192105_a()
						: false) {
					// Brave-key duration: 1200 base, 1800 with Extension.
					double remainingTick = 1200 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_last_letter")))
								.func_192105_a()
						: false) {
					// Last_letter-key duration: 1200 base, 1800 with Extension.
					double remainingTick = 1200 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if ((entity instanceof ServerPlayerEntity && (entity.field_70170_p) instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
										new ResourceLocation("assaultlilymod:select_ubersein")))
								.func_192105_a()
						: false) {
					// Ubersein is the other 600-base key: 600, or 900 with Extension.
					double remainingTick = 600 * rareSkillCoefficient;
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillRemainingTickPlayer = remainingTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					// The last key in the chain. If none of the sixteen keys tests true, execution
					// skips straight to the step below.
					double maxCoolTick = MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).RareskillCoolTickPlayer = maxCoolTick;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					double remainingMagi = magi - (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()));
					entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = remainingMagi;
								((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
					SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
				// Runs on every path that passed both checks, including when no key matched and
				// nothing was written, and on either side. Entities that are not living skip it.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195063_d(RareSkillCoolTimePotionEffect.potion);
				}
			}
		}
	}
}
