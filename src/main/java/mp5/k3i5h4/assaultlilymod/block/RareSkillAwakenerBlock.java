/*
 * Adds the rare_skill_awakener block and its item to the shared element lists, and makes using the
 * block open RareSkillAwakenerGui00Gui for the player at that position. The item is built from the
 * block field, so it shares the block's registry name and relies on that field being filled before
 * items are created.
 */
package mp5.k3i5h4.assaultlilymod.block;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.gui.RareSkillAwakenerGui00Gui;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class RareSkillAwakenerBlock extends AssaultlilymodModElements.ModElement {
	/**
	 * Forge fills this final null field once a block named assaultlilymod:rare_skill_awakener is
	 * registered. The name matches setRegistryName in CustomBlock under the mod id.
	 */
	@ObjectHolder("assaultlilymod:rare_skill_awakener")
	public static final Block block = null;

	public RareSkillAwakenerBlock(AssaultlilymodModElements instance) {
		super(instance, 1137);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs during item registration and dereferences block, so it needs the block registry
		// event to have filled the holder first; otherwise getRegistryName would be called on
		// null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f));
			setRegistryName("rare_skill_awakener");
		}

		/**
		 * Calls the superclass first, then opens the GUI and reports SUCCESS whatever the
		 * superclass returned.
		 */
		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			RareSkillAwakenerGui00Gui.open(entity, pos);
			return ActionResultType.SUCCESS;
		}
	}
}
