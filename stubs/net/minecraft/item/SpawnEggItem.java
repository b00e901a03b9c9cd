// Stand-in for Minecraft's spawn egg: the type it spawns; used on a block it spawns one on the face hit and is used up.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.ActionResultType;
import net.minecraft.world.server.ServerWorld;

public class SpawnEggItem extends Item {
	private final EntityType<?> typeIn;

	public SpawnEggItem(EntityType<?> typeIn, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(properties);
		this.typeIn = typeIn;
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		if (!(context.func_195991_k() instanceof ServerWorld))
			return ActionResultType.SUCCESS;
		ItemStack stack = context.func_195996_i();
		Entity entity = typeIn.func_220331_a((ServerWorld) context.func_195991_k(), stack, context.func_195999_j(),
				context.func_195995_a().func_177972_a(context.func_196000_l()), SpawnReason.SPAWN_EGG, true, false);
		if (entity != null)
			stack.func_190918_g(1);
		return ActionResultType.CONSUME;
	}
}
