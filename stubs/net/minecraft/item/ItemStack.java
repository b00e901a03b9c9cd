// Stand-in for Minecraft's item stack: an item and a count; the empty stack has no item or a count of 0. It keeps its
// NBT tag, and its use (none once it is empty), name and tooltip go to its item.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null, 0);
	private final Item item;
	private int count;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? null : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public void func_190917_f(int amount) {
		count += amount;
	}

	public int func_77976_d() {
		return item.func_77639_j();
	}

	public ItemStack func_77946_l() {
		return func_190926_b() ? field_190927_a : new ItemStack(item, count);
	}

	/** Takes up to that many items off this stack into a new one. */
	public ItemStack func_77979_a(int amount) {
		int taken = Math.min(amount, func_190916_E());
		ItemStack split = new ItemStack(item, taken);
		count -= taken;
		return taken == 0 ? field_190927_a : split;
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + (func_190926_b() ? "air" : item.getRegistryName());
	}

	private CompoundNBT tag;

	public CompoundNBT func_77978_p() {
		return tag;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	/** A used-up stack is air: using it does nothing. */
	public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
		return func_190926_b() ? ActionResult.func_226250_c_(this) : item.func_77659_a(world, player, hand);
	}

	public ActionResultType func_196084_a(ItemUseContext context) {
		return func_190926_b() ? ActionResultType.PASS : item.func_195939_a(context);
	}

	public ITextComponent func_200301_q() {
		return item.func_200295_i(this);
	}

	/** The tooltip: the name, the item's own lines, then what the ItemTooltipEvent's subscribers add. */
	public List<ITextComponent> func_82840_a(PlayerEntity player, ITooltipFlag flag) {
		List<ITextComponent> tooltip = new ArrayList<>();
		tooltip.add(func_200301_q());
		item.func_77624_a(this, player == null ? null : player.field_70170_p, tooltip, flag);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, tooltip));
		return tooltip;
	}

	/** Enchants it: the level is kept in its tag under "Enchantments", by the enchantment's id. */
	public void func_77966_a(Enchantment enchantment, int level) {
		CompoundNBT enchantments = func_196082_o().func_74775_l("Enchantments");
		enchantments.func_74768_a(enchantment.getRegistryName().toString(), level);
		tag.func_218657_a("Enchantments", enchantments);
	}
}
