/*
 * Sets up a freshly spawned Husk from the block it spawned at. It stores the spawn coordinates as
 * xSpawn, ySpawn and zSpawn, the keys TickOctaresProcedure also reads. It then either restores
 * saved state from a SpawnerHusk block's tile data or, when there is no such state, derives a
 * facing code.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.block.SpawnerHuskBlock;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SpawnHuskProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure SpawnHusk!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency x for procedure SpawnHusk!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency y for procedure SpawnHusk!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency z for procedure SpawnHusk!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure SpawnHusk!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double. Integers are widened; any other boxed type
		// fails the cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// These are written before any branch, so every spawn records its position even when the
		// block check fails.
		entity.getPersistentData().func_74780_a("xSpawn", x);
		entity.getPersistentData().func_74780_a("ySpawn", y);
		entity.getPersistentData().func_74780_a("zSpawn", z);
		// BlockPos built from doubles floors each coordinate, so x 10.7 checks block 10. Restoring
		// needs a SpawnerHusk block with restHP above 0. A missing tile entity reads -1 and a
		// missing key reads 0, so both fall through to the facing branch.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == SpawnerHuskBlock.block && new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos(x, y, z), "restHP") > 0) {
			// Health is set to the stored restHP, so 35.5 gives 35.5, within setHealth's clamp to
			// the entity's maximum health.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70606_j((float) new Object() {
					public double getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(world, new BlockPos(x, y, z), "restHP"));
			entity.getPersistentData().func_74780_a("countEffectTick", new Object() {
				public double getValue(IWorld world, BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "countEffectTick"));
			// restHP was above 0, so the tile entity exists here. Keys it lacks read as 0 or false
			// rather than -1.
			entity.getPersistentData().func_74780_a("spawnDir", new Object() {
				public double getValue(IWorld world, BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "spawnDir"));
			// The three cannotSummonMinions flags are copied one at a time; each read fetches the
			// tile entity at the same position again.
			entity.getPersistentData().func_74757_a("cannotSummonMinions1", new Object() {
				public boolean getValue(IWorld world, BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74767_n(tag);
					return false;
				}
			}.getValue(world, new BlockPos(x, y, z), "cannotSummonMinions1"));
			entity.getPersistentData().func_74757_a("cannotSummonMinions2", new Object() {
				public boolean getValue(IWorld world, BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74767_n(tag);
					return false;
				}
			}.getValue(world, new BlockPos(x, y, z), "cannotSummonMinions2"));
			entity.getPersistentData().func_74757_a("cannotSummonMinions3", new Object() {
				public boolean getValue(IWorld world, BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74767_n(tag);
					return false;
				}
			}.getValue(world, new BlockPos(x, y, z), "cannotSummonMinions3"));
		} else if ((entity.func_174811_aO()) == Direction.NORTH) {
			// The facing codes go clockwise: NORTH 0, EAST 1, SOUTH 2, and anything else 3, which
			// for a horizontal facing is WEST.
			entity.getPersistentData().func_74780_a("spawnDir", 0);
		} else if ((entity.func_174811_aO()) == Direction.EAST) {
			entity.getPersistentData().func_74780_a("spawnDir", 1);
		} else if ((entity.func_174811_aO()) == Direction.SOUTH) {
			entity.getPersistentData().func_74780_a("spawnDir", 2);
		} else {
			entity.getPersistentData().func_74780_a("spawnDir", 3);
		}
	}
}
