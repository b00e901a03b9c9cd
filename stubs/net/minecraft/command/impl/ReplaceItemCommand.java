// Stand-in for Minecraft's /replaceitem entity <targets> <slot> <item> [count], for the armour and hand slots
// (armor.head|chest|legs|feet, weapon.mainhand|offhand) of living targets.
package net.minecraft.command.impl;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.ResourceLocationArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public class ReplaceItemCommand {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("replaceitem").requires(s -> s.func_197034_c(2))
				.then(Commands.func_197057_a("entity").then(Commands.func_197056_a("targets", EntityArgument.func_197093_b())
						.then(Commands.func_197056_a("slot", StringArgumentType.word()).then(Commands.func_197056_a("item", ResourceLocationArgument.func_197197_a())
								.executes(c -> replace(c, 1))
								.then(Commands.func_197056_a("count", IntegerArgumentType.integer(1, 64)).executes(c -> replace(c, IntegerArgumentType.getInteger(c, "count")))))))));
	}

	private static int replace(CommandContext<CommandSource> context, int count) throws CommandSyntaxException {
		// The slot is any word, checked only when the command runs, not at parsing as with
		// Minecraft's slot argument. The item is a bare registry id, without the NBT that
		// Minecraft's item argument accepts.
		String slotName = StringArgumentType.getString(context, "slot");
		EquipmentSlotType slot = null;
		for (EquipmentSlotType s : EquipmentSlotType.values())
			if (slotName.equals((s.func_188453_a() == EquipmentSlotType.Group.ARMOR ? "armor." : "weapon.") + s.name().toLowerCase()))
				slot = s;
		if (slot == null)
			throw new CommandSyntaxException("Unknown slot '" + slotName + "'");
		ResourceLocation id = ResourceLocationArgument.func_197195_e(context, "item");
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (item == null)
			throw new CommandSyntaxException("Unknown item '" + id + "'");
		int changed = 0;
		for (Entity e : EntityArgument.func_197097_b(context, "targets"))
			if (e instanceof LivingEntity) {
				((LivingEntity) e).func_184201_a(slot, new ItemStack(item, count));
				changed++;
			}
		if (changed == 0)
			throw new CommandSyntaxException("None of the targets can hold an item in slot " + slotName);
		context.getSource().func_197030_a(new StringTextComponent("Replaced a slot on " + changed + " entities with " + id), true);
		return changed;
	}
}
