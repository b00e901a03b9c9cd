/*
 * Runs one tick of a boss-like mob whose spawn point is kept in its own persistent data. When no
 * player is within 64 blocks and a spawn height of at least 1 is stored, the mob turns back into a
 * spawner block: the block is placed at the stored spawn point, the mob's health and counters are
 * copied into that block's tile data, and the mob is removed. Otherwise it re-arms minion flags by
 * health fraction. A nearby shield entity makes it regenerate, become invulnerable and get pinned
 * to its spawn point. It also reapplies a 200-tick effect on a matching 200-tick cycle.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.block.SpawnerHuskBlock;
import mp5.k3i5h4.assaultlilymod.entity.HuskShieldEntity;
import mp5.k3i5h4.assaultlilymod.potion.DamageOnlyCharmLongrangePotionEffect;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class TickHuskProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both stop the procedure, but the warning is
		// logged only when the key is absent altogether.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure TickHusk!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency x for procedure TickHusk!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency y for procedure TickHusk!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency z for procedure TickHusk!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickHusk!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; any other boxed type makes the cast
		// throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double countSpAttackTick = 0;
		// Players in a 64-block cube are sorted nearest-first, but only whether any exists
		// matters. The ySpawn test requires a stored spawn height of at least 1, so a mob whose
		// ySpawn key is unset (read as 0) is never despawned this way.
		if ((world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - (64), y - (64), z - (64), x + (64), y + (64), z + (64)), null).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Function<Entity, Double>) (_entcnd -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						}));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null
				&& (entity.getPersistentData().func_74769_h("ySpawn")) >= 1) {
			{
				// The block is placed first so that the tile-data writes that follow find a tile
				// entity at the spawn position; if none is there, those writes are skipped.
				BlockPos _bp = new BlockPos(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"),
						entity.getPersistentData().func_74769_h("zSpawn"));
				BlockState _bs = SpawnerHuskBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			// Copies current health as restHP, or -1 for a non-living entity. Each copy below
			// re-reads the position and tile entity, then sends a block update with flag 3 so the
			// change reaches clients.
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"),
						entity.getPersistentData().func_74769_h("zSpawn"));
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("restHP", (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1);
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"),
						entity.getPersistentData().func_74769_h("zSpawn"));
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("countEffectTick", entity.getPersistentData().func_74769_h("countEffectTick"));
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"),
						entity.getPersistentData().func_74769_h("zSpawn"));
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("spawnDir", entity.getPersistentData().func_74769_h("spawnDir"));
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"),
						entity.getPersistentData().func_74769_h("zSpawn"));
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74757_a("cannotSummonMinions1", entity.getPersistentData().func_74767_n("cannotSummonMinions1"));
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"),
						entity.getPersistentData().func_74769_h("zSpawn"));
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74757_a("cannotSummonMinions2", entity.getPersistentData().func_74767_n("cannotSummonMinions2"));
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"),
						entity.getPersistentData().func_74769_h("zSpawn"));
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74757_a("cannotSummonMinions3", entity.getPersistentData().func_74767_n("cannotSummonMinions3"));
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			// Removal happens only on the server and only after all the state above has been
			// written into the block.
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
		} else {
			// Exactly one branch of this chain can fire per tick. With max health 100: health 100
			// clears flag 1; health 80 gives 320 >= 300 and clears flag 2; health 60 gives 240 >=
			// 200 and clears flag 3; health 40 clears none. A non-living entity compares -1 with
			// -1 and clears flag 1.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) == ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1)) {
				entity.getPersistentData().func_74757_a("cannotSummonMinions1", false);
			} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) * 4 >= ((entity instanceof LivingEntity)
					? ((LivingEntity) entity).func_110138_aP()
					: -1) * 3) {
				entity.getPersistentData().func_74757_a("cannotSummonMinions2", false);
			} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) * 4 >= ((entity instanceof LivingEntity)
					? ((LivingEntity) entity).func_110138_aP()
					: -1) * 2) {
				entity.getPersistentData().func_74757_a("cannotSummonMinions3", false);
			}
			// The test succeeds when at least one shield entity lies within the 8-block cube
			// around the given position.
			if (!((world.func_175647_a(HuskShieldEntity.CustomEntity.class, new AxisAlignedBB(x - (8), y - (8), z - (8), x + (8), y + (8), z + (8)), null).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Function<Entity, Double>) (_entcnd -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							}));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null)) {
				// Heals 0.2 health per tick while shielded.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_70606_j((float) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 0.2));
				{
					Entity _ent = entity;
					// Runs a data command on the server with permission level 4 to set the
					// Invulnerable tag; the mirrored command in the else branch clears it again.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"/data modify entity @s Invulnerable set value 1");
					}
				}
				// The flag names come from other procedures, so the keys set here and cleared in
				// the else branch stay the same only as long as those procedures return the same
				// strings.
				entity.getPersistentData().func_74757_a((StringIsAtkZeroProcedure.executeProcedure(Collections.emptyMap())), true);
				entity.getPersistentData().func_74757_a((StringIsDefInfProcedure.executeProcedure(Collections.emptyMap())), true);
				// Motion is cleared before the teleport, so the mob stays fixed at its spawn point
				// each shielded tick.
				entity.func_213293_j(0, 0, 0);
				{
					Entity _ent = entity;
					_ent.func_70634_a(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"),
							entity.getPersistentData().func_74769_h("zSpawn"));
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("xSpawn"),
								entity.getPersistentData().func_74769_h("ySpawn"), entity.getPersistentData().func_74769_h("zSpawn"), _ent.field_70177_z, _ent.field_70125_A,
								Collections.emptySet());
					}
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197590_A, x, y, z, 1, 0.5, 0.5, 0.5, 2);
			} else {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"/data modify entity @s Invulnerable set value 0");
					}
				}
				entity.getPersistentData().func_74757_a((StringIsAtkZeroProcedure.executeProcedure(Collections.emptyMap())), false);
				entity.getPersistentData().func_74757_a((StringIsDefInfProcedure.executeProcedure(Collections.emptyMap())), false);
			}
			// The effect is applied only when the counter is 0. It lasts 200 ticks, is not ambient
			// and shows no particles.
			if (entity.getPersistentData().func_74769_h("countEffectTick") == 0 && entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(DamageOnlyCharmLongrangePotionEffect.potion, (int) 200, (int) (0), (false), (false)));
			// The counter cycles 0..199, for example 199 + 1 = 200 wraps to 0, so the effect is
			// renewed just as its 200 ticks run out.
			entity.getPersistentData().func_74780_a("countEffectTick", (entity.getPersistentData().func_74769_h("countEffectTick") + 1) % 200);
		}
	}
}
