// Stand-in for Minecraft's huge mushroom block: the face properties the code sets.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;

public class HugeMushroomBlock extends Block {
	public static final BooleanProperty field_196465_z = new BooleanProperty("up");
	public static final BooleanProperty field_196460_A = new BooleanProperty("down");
}
