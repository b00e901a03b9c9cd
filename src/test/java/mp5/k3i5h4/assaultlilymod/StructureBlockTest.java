/*
 * Runs the stage enemy procedure at 40, 64, −12 and checks that one of three stage blocks appears
 * there. The test also checks that the block faces a horizontal way and that it has a tick pending
 * which passes within three ticks without changing the block.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.block.StructureBlockFactoryBlock;
import mp5.k3i5h4.assaultlilymod.block.StructureBlockPlaygroundBlock;
import mp5.k3i5h4.assaultlilymod.block.StructureBlockTraininggroundBlock;
import mp5.k3i5h4.assaultlilymod.procedures.PlaceStructureBlockStageEnemyProcedure;

import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class StructureBlockTest extends TestHost {
	@Test
	void aStageBlockIsPlacedFacingAHorizontalWayWithATickThreeTicksAhead() {
		World world = player().field_70170_p;
		BlockPos pos = new BlockPos(40, 64, -12);
		PlaceStructureBlockStageEnemyProcedure.executeProcedure(Map.of("world", world, "x", 40, "y", 64.0, "z", -12));
		BlockState state = world.func_180495_p(pos);
		// Any of the three blocks is accepted, and the state is printed if the check fails.
		assertTrue(List.of(StructureBlockFactoryBlock.block, StructureBlockPlaygroundBlock.block, StructureBlockTraininggroundBlock.block)
				.contains(state.func_177230_c()), state.toString());
		assertNotEquals(Direction.Axis.Y, state.func_177229_b(HorizontalBlock.field_185512_D).func_176740_k());
		// A tick is pending for the placed block at that position. After three ticks it is no
		// longer pending and the block state is unchanged.
		assertTrue(world.func_205220_G_().func_205359_a(pos, state.func_177230_c()));
		tick(3);
		assertFalse(world.func_205220_G_().func_205359_a(pos, state.func_177230_c()));
		assertEquals(state, world.func_180495_p(pos));
	}
}
