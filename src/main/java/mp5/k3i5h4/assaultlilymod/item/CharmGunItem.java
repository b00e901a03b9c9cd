package mp5.k3i5h4.assaultlilymod.item;

import java.util.Collections;
import java.util.Random;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModVariables;
import mp5.k3i5h4.assaultlilymod.procedures.GetExtraDamageOutputBoostProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.MagiCostCharmGunProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.ShootCharmShortGunProcedure;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The shape every charm gun element shares: the ranged item that fires the gun's own projectile type, paying the magi
 * that MagiCostCharmGunProcedure asks, and the projectile, which carries the stack that fired it.
 */
public class CharmGunItem extends Item {
	private final EntityType<? extends ArrowCustomEntity> arrow;

	public CharmGunItem(EntityType<? extends ArrowCustomEntity> arrow) {
		super(new Item.Properties().func_200916_a(null).func_200917_a(1));
		this.arrow = arrow;
	}

	public static EntityType<ArrowCustomEntity> arrow(String name) {
		return (EntityType<ArrowCustomEntity>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).func_220321_a(0.5f, 0.5f).func_206830_a(name)
				.setRegistryName(name);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
		ItemStack itemstack = entity.func_184586_b(hand);
		if (!world.field_72995_K) {
			double cost = MagiCostCharmGunProcedure.executeProcedure(Collections.singletonMap("entity", entity));
			double magi = entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AssaultlilymodModVariables.PlayerVariables()).MagiAmountPlayer;
			if (magi < cost) {
				entity.func_146105_b(new StringTextComponent(
						"\u00A7c" + new TranslationTextComponent("rareskill.assaultlilymod.need_magi").getString() + ": " + cost), (true));
				return new ActionResult(ActionResultType.FAIL, itemstack);
			}
			entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagiAmountPlayer = magi - cost;
				capability.syncPlayerVariables(entity);
			});
			shoot(world, entity, new Random(), 0.5f, 5 + GetExtraDamageOutputBoostProcedure.executeProcedure(Collections.singletonMap("itemstack", itemstack)),
					0, new ArrowCustomEntity(arrow, entity, world), itemstack);
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:charm_short_gun")).func_230235_a_(this))
				ShootCharmShortGunProcedure.executeProcedure(Collections.singletonMap("entity", entity));
		}
		return new ActionResult(ActionResultType.SUCCESS, itemstack);
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback,
			ArrowCustomEntity entityarrow, ItemStack itemstack) {
		entityarrow.itemstack = itemstack;
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		return entityarrow;
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/** The stack that fired it (empty on a copy made from its type alone). */
		public ItemStack itemstack = ItemStack.field_190927_a;

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return itemstack;
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}
	}
}
