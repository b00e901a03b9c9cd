package mp5.k3i5h4.assaultlilymod.item;

import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;
import mp5.k3i5h4.assaultlilymod.procedures.ShakeTacticalBoardProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.ToggleTacticalBoardProcedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class TacticalBoardItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:tactical_board")
	public static final Item block = null;
	public TacticalBoardItem(AssaultlilymodModElements instance) {
		super(instance, 156);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab).func_200917_a(1));
			setRegistryName("tactical_board");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ToggleTacticalBoardProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}

		@Override
		public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
			boolean retval = super.onEntitySwing(itemstack, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ShakeTacticalBoardProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
