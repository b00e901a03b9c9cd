/*
 * A spawner block that waits for a player and then turns into a HuskBossSpEntity. Placing it
 * queues a block tick with a delay of 20. Each tick looks for players in a 128-wide box around the
 * block, and either spawns the boss and removes itself or queues another tick. The block also
 * carries an empty CustomTileEntity, whose type is registered by a handler the constructor adds to
 * the mod bus. The block and the tile entity type share the name spawner_husk in their separate
 * registries.
 */
package mp5.k3i5h4.assaultlilymod.block;

import java.util.Comparator;
import java.util.Random;
import java.util.function.Function;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.HuskBossSpEntity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@AssaultlilymodModElements.ModElement.Tag
public class SpawnerHuskBlock extends AssaultlilymodModElements.ModElement {
	@ObjectHolder("assaultlilymod:spawner_husk")
	public static final Block block = null;
	/**
	 * Same name as the block holder above, but bound to the tile entity type registry, so the two
	 * fields receive different objects.
	 */
	@ObjectHolder("assaultlilymod:spawner_husk")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;

	public SpawnerHuskBlock(AssaultlilymodModElements instance) {
		super(instance, 4004);
		// The tile entity type needs its own register handler because the element lists used here
		// carry only blocks, items, entities and enchantments.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Passes null where the other blocks pass the custom tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// Builds the type from the block holder, so it reads block during tile entity
			// registration and needs the block already injected.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("spawner_husk"));
		}
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1, 3600000));
			setRegistryName("spawner_husk");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// Starts the tick chain. Without this first queueing, func_225534_a_ would never run
			// for a freshly placed block.
			world.func_205220_G_().func_205360_a(pos, this, 20);
		}

		/** With a player within 64 blocks (TickHusk's range) the Husk comes back here and the spawner gives way to it. */
		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			double x = pos.func_177958_n() + 0.5;
			double y = pos.func_177956_o();
			double z = pos.func_177952_p() + 0.5;
			// The box is a cube of ±64 on each axis around the block's centre, not a sphere, so a
			// player near a corner up to about 110 blocks away still counts. For example, a
			// spawner at (10, 70, -5) checks x from -53.5 to 74.5. The list is sorted by squared
			// distance, but only whether a first element exists decides the branch.
			if ((world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - (64), y - (64), z - (64), x + (64), y + (64), z + (64)), null).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Function<Entity, Double>) (_entcnd -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							}));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null) {
				Entity entityToSpawn = new HuskBossSpEntity.CustomEntity(HuskBossSpEntity.entity, world);
				// Places the boss at the block's centre with a random yaw between 0 and 360 and
				// zero pitch.
				entityToSpawn.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
				// Removing the spawner ends the tick chain, since this branch queues no new tick.
				world.func_217377_a(pos, false);
			} else {
				// No player in range: the next check is queued with the same delay of 20. This
				// re-queueing is what keeps the spawner polling.
				world.func_205220_G_().func_205360_a(pos, this, 20);
			}
		}
	}

	/**
	 * Holds no state. It is built with the injected tileEntityType, which must be set before any
	 * spawner is placed.
	 */
	public static class CustomTileEntity extends TileEntity {
		public CustomTileEntity() {
			super(tileEntityType);
		}
	}
}
