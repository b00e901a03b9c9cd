/*
 * Defines the tactical_board item and wires its three kinds of use to the mod's procedures and
 * GUI. Right-clicking in the air runs ToggleTacticalBoard, and a swing runs ShakeTacticalBoard;
 * each gets the user under the key "entity". Using the board on a block opens TacticalBoardGui00
 * on the server for the clicked position. Every handler calls the superclass first, and all but
 * the block use pass its result through.
 */
package mp5.k3i5h4.assaultlilymod.item;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.gui.TacticalBoardGui00Gui;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;
import mp5.k3i5h4.assaultlilymod.procedures.ShakeTacticalBoardProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.ToggleTacticalBoardProcedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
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
			// The superclass result is kept and returned unchanged, and the toggle runs on
			// whichever side calls this, whatever that result is.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ToggleTacticalBoardProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			// Its result is dropped, because this method always answers CONSUME.
			super.func_195939_a(context);
			PlayerEntity entity = context.func_195999_j();
			BlockPos pos = context.func_195995_a();
			{
				Entity _ent = entity;
				// Only the server-side player passes this check, and a null player fails it too,
				// so on the client the method just returns.
				if (_ent instanceof ServerPlayerEntity) {
					BlockPos _bpos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
					// Forge writes _bpos into the opening packet, so the client can build its
					// container for the same position.
					NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
						@Override
						public ITextComponent func_145748_c_() {
							return new StringTextComponent("TacticalBoardGui00");
						}

						@Override
						public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
							// The server-side container also gets _bpos through a fresh buffer, so
							// both sides start from the same position; id and inventory come from
							// the game.
							return new TacticalBoardGui00Gui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
						}
					}, _bpos);
				}
			}
			// used, without a swing: the game then goes on neither to the board's right-click in the air (the next slot)
			// nor to its swing (ShakeTacticalBoard)
			return ActionResultType.CONSUME;
		}

		@Override
		public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
			// Runs on every swing with the board, after the superclass, and returns the
			// superclass's answer as is.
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
