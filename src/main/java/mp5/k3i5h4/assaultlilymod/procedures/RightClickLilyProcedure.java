/*
 * Handles a click on a tameable entity (the lily). If the clicker owns it and its revival cooldown
 * has run out, a tactical board in the main hand hands the click to
 * RightClickLilyTacticalBoardProcedure. Otherwise each click moves the stored aiMode one step
 * round 0→1→2→0, sets three behaviour flags, sends a coloured chat line and puts a matching
 * head-mark item on the entity. While the cooldown runs, the owner is only told the time left. An
 * untamed entity clicked with an emerald ring is tamed to the player with a particle, and the ring
 * is used up only in survival or adventure mode.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.item.EmeraldRingItem;
import mp5.k3i5h4.assaultlilymod.item.HeadMarkDestroyItem;
import mp5.k3i5h4.assaultlilymod.item.HeadMarkFollowItem;
import mp5.k3i5h4.assaultlilymod.item.HeadMarkWaitItem;
import mp5.k3i5h4.assaultlilymod.item.TacticalBoardItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class RightClickLilyProcedure {

	/**
	 * Expects world, x, y, z, entity (the clicked one) and sourceentity (the clicker) in the map.
	 * The coordinates are only used for the taming particle.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns early on a null value, but it logs a warning only when the
		// key is missing. A key that is present but mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure RightClickLily!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency x for procedure RightClickLily!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency y for procedure RightClickLily!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency z for procedure RightClickLily!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure RightClickLily!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency sourceentity for procedure RightClickLily!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. Any other boxed type, such as Float,
		// fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		double revivalCoolTick = 0;
		// Owner branch: taken only when the clicked entity is tameable and owned by the living
		// clicker. Every other pairing falls through to the taming test further down.
		if (((entity instanceof TameableEntity _tamEnt && sourceentity instanceof LivingEntity _livEnt) ? _tamEnt.func_152114_e(_livEnt) : false)) {
			// Set on every owner click, before the cooldown and mode checks. So even a refused
			// click, or an aiMode outside the cycle, still leaves notFollowRing true.
			entity.getPersistentData().func_74757_a("notFollowRing", true);
			revivalCoolTick = entity.getPersistentData().func_74769_h("revivalCoolTick");
			// A missing revivalCoolTick key reads as 0, so an entity that never had a cooldown
			// accepts commands at once.
			if (revivalCoolTick <= 0) {
				// A tactical board in the main hand takes priority over the mode cycle, so aiMode
				// and the head mark stay unchanged on such clicks. A clicker that is not living
				// counts as holding an empty stack.
				if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == TacticalBoardItem.block) {
					RightClickLilyTacticalBoardProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity), new AbstractMap.SimpleEntry<>("sourceentity", sourceentity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else {
					// Only one step runs per click, because the steps form an else chain even
					// though each test rereads aiMode. A stored value other than 0, 1 or 2 matches
					// no step and nothing changes. From 0 the entity enters mode 1: it follows its
					// owner, may move, and does not attack monsters.
					if (entity.getPersistentData().func_74769_h("aiMode") == 0) {
						entity.getPersistentData().func_74780_a("aiMode", 1);
						entity.getPersistentData().func_74757_a("notFollowOwner", false);
						entity.getPersistentData().func_74757_a("notMove", false);
						entity.getPersistentData().func_74757_a("attackMonster", false);
						// Chat goes out only on the logical server, so the player does not receive
						// it twice. The section-sign prefix sets the text colour.
						if (sourceentity instanceof PlayerEntity && !(sourceentity.field_70170_p.func_201670_d())) {
							((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A7a" + new TranslationTextComponent("entity.assaultlilymod.lily.follow").getString())), (false));
						}
						// The head mark shows the current mode. A player target gets it written
						// straight into armor list index 3, the head slot. Other living entities
						// get it through the HEAD equipment slot.
						if (entity instanceof LivingEntity _entity) {
							if (_entity instanceof PlayerEntity _player) {
								_player.field_71071_by.field_70460_b.set((int) 3, (new ItemStack(HeadMarkFollowItem.block)));
							} else {
								_entity.func_184201_a(EquipmentSlotType.HEAD, (new ItemStack(HeadMarkFollowItem.block)));
							}
							// Marks a server player's inventory as changed so the new head item
							// reaches the client.
							if (_entity instanceof ServerPlayerEntity _serverPlayer)
								_serverPlayer.field_71071_by.func_70296_d();
						}
					} else {
						// Mode 1 to 2: the entity stops following and stands still, and still does
						// not attack.
						if (entity.getPersistentData().func_74769_h("aiMode") == 1) {
							entity.getPersistentData().func_74780_a("aiMode", 2);
							entity.getPersistentData().func_74757_a("notFollowOwner", true);
							entity.getPersistentData().func_74757_a("notMove", true);
							entity.getPersistentData().func_74757_a("attackMonster", false);
							if (sourceentity instanceof PlayerEntity && !(sourceentity.field_70170_p.func_201670_d())) {
								((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A79" + new TranslationTextComponent("entity.assaultlilymod.lily.wait").getString())), (false));
							}
							if (entity instanceof LivingEntity _entity) {
								if (_entity instanceof PlayerEntity _player) {
									_player.field_71071_by.field_70460_b.set((int) 3, (new ItemStack(HeadMarkWaitItem.block)));
								} else {
									_entity.func_184201_a(EquipmentSlotType.HEAD, (new ItemStack(HeadMarkWaitItem.block)));
								}
								if (_entity instanceof ServerPlayerEntity _serverPlayer)
									_serverPlayer.field_71071_by.func_70296_d();
							}
						} else {
							// Mode 2 to 0: the entity may move but does not follow its owner, and
							// it attacks monsters. The destroy mark replaces the wait mark.
							if (entity.getPersistentData().func_74769_h("aiMode") == 2) {
								entity.getPersistentData().func_74780_a("aiMode", 0);
								entity.getPersistentData().func_74757_a("notFollowOwner", true);
								entity.getPersistentData().func_74757_a("notMove", false);
								entity.getPersistentData().func_74757_a("attackMonster", true);
								if (sourceentity instanceof PlayerEntity && !(sourceentity.field_70170_p.func_201670_d())) {
									((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A7c" + new TranslationTextComponent("entity.assaultlilymod.lily.destroy").getString())), (false));
								}
								if (entity instanceof LivingEntity _entity) {
									if (_entity instanceof PlayerEntity _player) {
										_player.field_71071_by.field_70460_b.set((int) 3, (new ItemStack(HeadMarkDestroyItem.block)));
									} else {
										_entity.func_184201_a(EquipmentSlotType.HEAD, (new ItemStack(HeadMarkDestroyItem.block)));
									}
									if (_entity instanceof ServerPlayerEntity _serverPlayer)
										_serverPlayer.field_71071_by.func_70296_d();
								}
							}
						}
					}
				}
			} else {
				// Time left is shown as floor(ticks / 2) / 10 seconds, which converts at twenty
				// ticks per second and truncates to one decimal. For example, 75 ticks gives
				// floor(37.5) = 37, shown as 3.7s.
				if (sourceentity instanceof PlayerEntity && !(sourceentity.field_70170_p.func_201670_d())) {
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent((new TranslationTextComponent("entity.assaultlilymod.lily.revive_after").getString() + "" + (Math.floor(revivalCoolTick / 2) / 10) + "s")), (false));
				}
			}
		} else if (!((entity instanceof TameableEntity _tamEnt) ? _tamEnt.func_70909_n() : false)) {
			// Only an emerald ring held in the main hand has any effect here.
			if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == EmeraldRingItem.block) {
				// Taming needs both a tameable entity and a player clicker. If either is missing,
				// the particle and ring steps below still run.
				if (entity instanceof TameableEntity _tamEnt && sourceentity instanceof PlayerEntity _playerent) {
					_tamEnt.func_70903_f(true);
					_tamEnt.func_193101_c((PlayerEntity) _playerent);
				}
				// A single particle spawns two blocks above the click position, and only when the
				// world is a server world.
				if (world instanceof ServerWorld _level)
					_level.func_195598_a(ParticleTypes.field_197633_z, x, (y + 2), z, 1, 0, 0, 0, 0.1);
				// One ring is used up only in survival or adventure mode, so creative and
				// spectator players keep it. Each anonymous checker reads the game type from a
				// server player's interaction manager, or, on the client, from the network player
				// list by profile id. A missing list entry, or a clicker that is not a player,
				// counts as false.
				if ((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity _serverPlayer)
							return _serverPlayer.field_71134_c.func_73081_b() == GameType.SURVIVAL;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
						}
						return false;
					}
				}.checkGamemode(sourceentity)) || (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity _serverPlayer)
							return _serverPlayer.field_71134_c.func_73081_b() == GameType.ADVENTURE;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.ADVENTURE;
						}
						return false;
					}
				}.checkGamemode(sourceentity)))
					(((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a))).func_190918_g(1);
			}
		}
	}
}
