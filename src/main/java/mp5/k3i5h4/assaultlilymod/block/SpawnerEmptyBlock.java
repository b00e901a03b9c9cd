/*
 * Adds the spawner_empty block with no extra behaviour, plus a block item in the custom tab named
 * after it. The item supplier reads the block holder, so the block must be registered first.
 */
package mp5.k3i5h4.assaultlilymod.block;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class SpawnerEmptyBlock extends AssaultlilymodModElements.ModElement {
	/**
	 * Null until Forge injects the registered assaultlilymod:spawner_empty block; the item
	 * supplier is the only code here that reads it.
	 */
	@ObjectHolder("assaultlilymod:spawner_empty")
	public static final Block block = null;
	public SpawnerEmptyBlock(AssaultlilymodModElements instance) {
		super(instance, 706);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f));
			setRegistryName("spawner_empty");
		}
	}
}
