// Stand-in for Minecraft's huge mushroom block: the face properties the code sets, which its states carry (all true
// by default).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

public class HugeMushroomBlock extends Block {
	public static final BooleanProperty field_196465_z = new BooleanProperty("up");
	public static final BooleanProperty field_196460_A = new BooleanProperty("down");

	public HugeMushroomBlock() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196465_z, field_196460_A);
	}
}
