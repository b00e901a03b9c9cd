/*
 * Puts one of three structure blocks, picked at random, at the given coordinates, then turns it to
 * one of the four horizontal directions at random and schedules a tick for it. World and position
 * come from the dependencies map under the keys world, x, y and z, and a missing one ends the call
 * before anything is placed. Placement has to come first, since the turning step reads the placed
 * block's state back from the world and writes it again with the new facing or axis.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;
import java.util.Random;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.block.StructureBlockFactoryBlock;
import mp5.k3i5h4.assaultlilymod.block.StructureBlockPlaygroundBlock;
import mp5.k3i5h4.assaultlilymod.block.StructureBlockTraininggroundBlock;

import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;

public class PlaceStructureBlockStageEnemyProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null returns without a warning; only a key absent from
		// the map logs one.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure PlaceStructureBlockStageEnemy!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency x for procedure PlaceStructureBlockStageEnemy!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency y for procedure PlaceStructureBlockStageEnemy!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency z for procedure PlaceStructureBlockStageEnemy!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; an Integer is widened to double, and any
		// other type makes the cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double rand = 0;
		// The random integer lies between 1 and 3 inclusive, so each block is picked with equal
		// chance; a 3 reaches the final else.
		rand = (MathHelper.func_76136_a(new Random(), (int) 1, (int) 3));
		if (rand == 1) {
			world.func_180501_a(new BlockPos(x, y, z), StructureBlockFactoryBlock.block.func_176223_P(), 3);
		} else if (rand == 2) {
			world.func_180501_a(new BlockPos(x, y, z), StructureBlockPlaygroundBlock.block.func_176223_P(), 3);
		} else {
			world.func_180501_a(new BlockPos(x, y, z), StructureBlockTraininggroundBlock.block.func_176223_P(), 3);
		}
		// Again inclusive, 1 to 4: 1 gives west, 2 north, 3 east and 4, through the final else,
		// south.
		rand = (MathHelper.func_76136_a(new Random(), (int) 1, (int) 4));
		if (rand == 1) {
			// Any exception while turning, such as a failed cast or a block with neither property,
			// is swallowed, leaving the block in the state it was placed with.
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				// If the block has no property named facing the lookup gives null, and the else
				// branch tries the axis property instead, set to the direction's axis, for example
				// X for west.
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos(x, y, z), (BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
				} else {
					world.func_180501_a(new BlockPos(x, y, z),
							(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
				}
			} catch (Exception _x) {
			}
		} else if (rand == 2) {
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos(x, y, z), (BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
				} else {
					world.func_180501_a(new BlockPos(x, y, z),
							(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				}
			} catch (Exception _x) {
			}
		} else if (rand == 3) {
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos(x, y, z), (BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
				} else {
					world.func_180501_a(new BlockPos(x, y, z),
							(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				}
			} catch (Exception _x) {
			}
		} else {
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos(x, y, z), (BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
				} else {
					world.func_180501_a(new BlockPos(x, y, z),
							(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				}
			} catch (Exception _x) {
			}
		}
		// The tick is scheduled for whatever block now stands at the position, three ticks ahead.
		world.func_205220_G_().func_205360_a(new BlockPos(x, y, z),
				world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(), 3);
	}
}
