// Stand-in for Minecraft's world: its dimension key, side, server and the entities in it, ticked in order.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerTickList;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));
	public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_end"));
	public final boolean field_72995_K;
	private final RegistryKey<World> dimension;
	protected final List<Entity> entities = new ArrayList<>();

	protected World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	public abstract MinecraftServer func_73046_m();

	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	public void func_217467_h(Entity entity) {
		entities.remove(entity);
	}

	public boolean func_195588_v(BlockPos pos) {
		return true;
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	public Entity func_217461_a(UUID id) {
		for (Entity e : entities)
			if (e.func_110124_au().equals(id))
				return e;
		return null;
	}

	/** One game tick: every living entity ticks, removed ones leave. */
	public void func_72835_b() {
		for (Entity e : new ArrayList<>(entities))
			if (e.func_70089_S())
				e.func_70071_h_();
		entities.removeIf(e -> !e.func_70089_S());
	}

	/** The block states set in this world (air where none was set) and the block ticks scheduled in it. */
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final ServerTickList blockTicks = new ServerTickList();

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		blocks.put(pos, state);
		blockChanged(pos, old, state);
		return true;
	}

	@Override
	public ITickList<Block> func_205220_G_() {
		return blockTicks;
	}

	/** The living entities of the class whose boxes overlap the box (and pass the filter, when one is given). */
	@Override
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, net.minecraft.util.math.AxisAlignedBB box, java.util.function.Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && e.func_70089_S() && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test(type.cast(e))))
				found.add(type.cast(e));
		return found;
	}

	/** The tile entities standing in this world, made by the blocks that carry one. */
	private final Map<BlockPos, net.minecraft.tileentity.TileEntity> tileEntities = new HashMap<>();
	public final java.util.Random field_73012_v = new java.util.Random();

	/** A block was set: a new block drops the old one's tile entity, makes its own if it carries one, and is told it was added. */
	private void blockChanged(BlockPos pos, BlockState old, BlockState state) {
		if (old.func_177230_c() == state.func_177230_c())
			return;
		tileEntities.remove(pos);
		if (state.func_177230_c().hasTileEntity(state)) {
			tileEntities.put(pos, state.func_177230_c().createTileEntity(state, this));
		}
		state.func_177230_c().func_220082_b(state, this, pos, old, false);
	}

	@Override
	public net.minecraft.tileentity.TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** Clients are told of block changes; the stand-in's client shares the server's world. */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public boolean func_217377_a(BlockPos pos, boolean isMoving) {
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}
}
