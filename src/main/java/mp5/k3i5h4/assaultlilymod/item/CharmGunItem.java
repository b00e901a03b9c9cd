/*
 * Implements the gun item that each charm gun element builds, the projectile it fires, and a
 * factory for that projectile's type. On use, func_77659_a prices the shot with
 * MagiCostCharmGunProcedure and checks and deducts magi in the player-variables capability. It
 * then passes a new projectile to shoot, which DespawningStickItem also calls.
 */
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
import net.minecraft.network.IPacket;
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
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The shape every charm gun element shares: the ranged item that fires the gun's own projectile type, paying the magi
 * that MagiCostCharmGunProcedure asks, and the projectile, drawn as the gun its type is named for.
 */
public class CharmGunItem extends Item {
	/**
	 * Set per gun element; every projectile this item fires is created with this type.
	 */
	private final EntityType<? extends ArrowCustomEntity> arrow;

	public CharmGunItem(EntityType<? extends ArrowCustomEntity> arrow) {
		super(new Item.Properties().func_200916_a(null).func_200917_a(1));
		this.arrow = arrow;
	}

	/**
	 * The name serves as both build id and registry name. It must be "entitybullet" plus the gun's
	 * registry path, e.g. "entitybulletasterion_lifen_gun", because func_184543_l cuts those 12
	 * characters off to find "asterion_lifen_gun".
	 */
	public static EntityType<ArrowCustomEntity> arrow(String name) {
		return (EntityType<ArrowCustomEntity>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).func_220321_a(0.5f, 0.5f).func_206830_a(name)
				.setRegistryName(name);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
		ItemStack itemstack = entity.func_184586_b(hand);
		// The body runs only when world.field_72995_K is false; otherwise nothing is checked or
		// spent, and SUCCESS is returned.
		if (!world.field_72995_K) {
			double cost = MagiCostCharmGunProcedure.executeProcedure(Collections.singletonMap("entity", entity));
			// Without the capability, magi is read from a fresh PlayerVariables and the ifPresent
			// below changes nothing, yet the shot still fires.
			double magi = entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AssaultlilymodModVariables.PlayerVariables()).MagiAmountPlayer;
			// The test is strict: magi equal to cost passes and leaves 0. Otherwise FAIL returns
			// after the need_magi message, before anything is spent or shot.
			if (magi < cost) {
				entity.func_146105_b(new StringTextComponent(
						"\u00A7c" + new TranslationTextComponent("rareskill.assaultlilymod.need_magi").getString() + ": " + cost), (true));
				return new ActionResult(ActionResultType.FAIL, itemstack);
			}
			// For example, magi 10 and cost 4 store 6, which syncPlayerVariables then sends on.
			entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagiAmountPlayer = magi - cost;
				capability.syncPlayerVariables(entity);
			});
			// Damage is 5 plus the stack's boost, so a boost of 2 gives 7; power 0.5f is doubled
			// to 1.0 inside shoot; knockback is 0.
			shoot(world, entity, new Random(), 0.5f, 5 + GetExtraDamageOutputBoostProcedure.executeProcedure(Collections.singletonMap("itemstack", itemstack)),
					0, new ArrowCustomEntity(arrow, entity, world));
			// The short-gun procedure runs only for items in the assaultlilymod:charm_short_gun
			// tag, and only after the projectile is spawned.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:charm_short_gun")).func_230235_a_(this))
				ShootCharmShortGunProcedure.executeProcedure(Collections.singletonMap("entity", entity));
		}
		return new ActionResult(ActionResultType.SUCCESS, itemstack);
	}

	/**
	 * The caller builds the projectile, so any ArrowCustomEntity subtype can be fired; the same
	 * instance is added to world and returned.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback,
			ArrowCustomEntity entityarrow) {
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		return entityarrow;
	}

	/**
	 * The _interface attribute removes only IRendersAsItem outside the client, so this class still
	 * loads on a dedicated server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/** Drawn as its gun, the item its type is named for ("entitybullet" + the gun's name), which a client also has. */
		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// A type path without the prefix would point at the wrong item, and one shorter than
			// 12 characters makes substring throw.
			ResourceLocation type = func_200600_R().getRegistryName();
			return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(type.func_110624_b(), type.func_110623_a().substring("entitybullet".length()))));
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}
	}
}
