// Stand-in for Minecraft's item: registry entry made with properties (creative tab, not kept; stack size, 64 unless set),
// and the hooks the host calls when it is used in the air or on a block, swung, or its tooltip is built.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;
import java.util.List;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	public static class Properties {
		private int maxStackSize = 64;

		public Properties func_200916_a(ItemGroup group) {
			return this;
		}

		public Properties func_200917_a(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}

	private final int maxStackSize;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
	}

	public int func_77639_j() {
		return maxStackSize;
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	/** The item hit a mob for its holder: the host calls it after the blow lands. */
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	/** Right-click with the item in the air. */
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		return ActionResult.func_226250_c_(player.func_184586_b(hand));
	}

	/** Right-click with the item on a block. */
	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	/** The holder swings the item; true stops the swing. */
	public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		return false;
	}

	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
	}

	public ITextComponent func_200295_i(ItemStack stack) {
		return new TranslationTextComponent("item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a());
	}
}
