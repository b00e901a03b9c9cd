/*
 * Supplies the despawning_stick, a launcher with no magi cost whose use spawns, through
 * CharmGunItem.shoot, a projectile with damage 0 and knockback 0. The projectile's subtype removes
 * what it hits unless that is a player. The constructor adds the renderer handler to the mod event
 * bus.
 */
package mp5.k3i5h4.assaultlilymod.item;

import java.util.Random;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.DespawningStickRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class DespawningStickItem extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:despawning_stick")
	public static final Item block = null;
	/**
	 * This type uses the same builder settings as CharmGunItem.arrow, but for this file's
	 * subclass. Its name minus "entitybullet" is "despawning_stick", the item's registry name, so
	 * the inherited func_184543_l draws the stick.
	 */
	public static final EntityType<ArrowCustomEntity> arrow = (EntityType<ArrowCustomEntity>) EntityType.Builder
			.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletdespawning_stick")
			.setRegistryName("entitybulletdespawning_stick");
	public DespawningStickItem(AssaultlilymodModElements instance) {
		super(instance, 752);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DespawningStickRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(1));
			setRegistryName("despawning_stick");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// Unlike CharmGunItem, there is no cost, magi check or tag procedure; a projectile is
			// spawned only when world.field_72995_K is false.
			if (!world.field_72995_K)
				CharmGunItem.shoot(world, entity, new Random(), 0.5f, 0, 0, new ArrowCustomEntity(arrow, entity, world));
			return new ActionResult(ActionResultType.SUCCESS, itemstack);
		}
	}

	/** Its bullet despawns the mob it hits, as the stick's name says. */
	public static class ArrowCustomEntity extends CharmGunItem.ArrowCustomEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// Super runs first, so the entity is handled as a normal hit before func_70106_y; a
			// PlayerEntity is left in place.
			super.func_184548_a(entity);
			if (!(entity instanceof PlayerEntity))
				entity.func_70106_y();
		}
	}
}
