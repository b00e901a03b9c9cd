/*
 * Places a trophy block at coordinates stored in an entity's persistent data and turns it to a
 * stored direction. It reads xSpawn, ySpawn and zSpawn, then sets the trophy block's default state
 * there. It then reads the block back and sets its facing to north, east, south or west according
 * to the spawnDir code. If the block has no facing property, it sets the axis of that direction
 * instead.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.block.TrophyHuskBlock;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class DieHuskProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure DieHusk!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure DieHusk!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Missing keys read as 0, so an entity without saved spawn data puts the trophy at 0, 0,
		// 0.
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getPersistentData().func_74769_h("xSpawn");
		y = entity.getPersistentData().func_74769_h("ySpawn");
		z = entity.getPersistentData().func_74769_h("zSpawn");
		// BlockPos floors the doubles, so 10.7, 64.0, -3.2 becomes 10, 64, -4. Flag 3 updates
		// neighbours and sends the change to clients.
		world.func_180501_a(new BlockPos(x, y, z), TrophyHuskBlock.block.func_176223_P(), 3);
		// spawnDir is compared exactly: 0 gives north, 1 east, 2 south. Any other value, such as 3
		// or 1.5, falls through to west.
		if (entity.getPersistentData().func_74769_h("spawnDir") == 0) {
			{
				try {
					// The block is re-read rather than reusing the default state, so the rotation
					// applies to whatever block actually sits at the position.
					BlockState blockAt = (world.func_180495_p(new BlockPos(x, y, z)));
					// A block without a facing property falls back to an axis property set from
					// the direction's axis; north gives Z.
					DirectionProperty directionProperty = (DirectionProperty) blockAt.func_177230_c().func_176194_O()
							.func_185920_a("facing");
					if (directionProperty != null) {
						world.func_180501_a(new BlockPos(x, y, z), (blockAt.func_206870_a(directionProperty, Direction.NORTH)), 3);
					} else {
						// If neither property exists, the failure is caught and swallowed, and the
						// block keeps its default orientation.
						world.func_180501_a(new BlockPos(x, y, z), (blockAt.func_206870_a(
								(EnumProperty<Direction.Axis>) blockAt.func_177230_c().func_176194_O().func_185920_a("axis"),
								Direction.NORTH.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			}
		} else if (entity.getPersistentData().func_74769_h("spawnDir") == 1) {
			{
				try {
					BlockState blockAt = (world.func_180495_p(new BlockPos(x, y, z)));
					DirectionProperty directionProperty = (DirectionProperty) blockAt.func_177230_c().func_176194_O()
							.func_185920_a("facing");
					if (directionProperty != null) {
						// East's axis is X, so an axis-only block lies along X here.
						world.func_180501_a(new BlockPos(x, y, z), (blockAt.func_206870_a(directionProperty, Direction.EAST)), 3);
					} else {
						world.func_180501_a(new BlockPos(x, y, z), (blockAt.func_206870_a(
								(EnumProperty<Direction.Axis>) blockAt.func_177230_c().func_176194_O().func_185920_a("axis"),
								Direction.EAST.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			}
		} else if (entity.getPersistentData().func_74769_h("spawnDir") == 2) {
			{
				try {
					BlockState blockAt = (world.func_180495_p(new BlockPos(x, y, z)));
					DirectionProperty directionProperty = (DirectionProperty) blockAt.func_177230_c().func_176194_O()
							.func_185920_a("facing");
					if (directionProperty != null) {
						// South shares north's Z axis, so an axis-only block looks the same for
						// codes 0 and 2.
						world.func_180501_a(new BlockPos(x, y, z), (blockAt.func_206870_a(directionProperty, Direction.SOUTH)), 3);
					} else {
						world.func_180501_a(new BlockPos(x, y, z), (blockAt.func_206870_a(
								(EnumProperty<Direction.Axis>) blockAt.func_177230_c().func_176194_O().func_185920_a("axis"),
								Direction.SOUTH.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			}
		} else {
			{
				try {
					BlockState blockAt = (world.func_180495_p(new BlockPos(x, y, z)));
					DirectionProperty directionProperty = (DirectionProperty) blockAt.func_177230_c().func_176194_O()
							.func_185920_a("facing");
					if (directionProperty != null) {
						// West shares east's X axis, so an axis-only block looks the same here as
						// for code 1.
						world.func_180501_a(new BlockPos(x, y, z), (blockAt.func_206870_a(directionProperty, Direction.WEST)), 3);
					} else {
						world.func_180501_a(new BlockPos(x, y, z), (blockAt.func_206870_a(
								(EnumProperty<Direction.Axis>) blockAt.func_177230_c().func_176194_O().func_185920_a("axis"),
								Direction.WEST.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
