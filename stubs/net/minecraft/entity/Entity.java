// Stand-in for Minecraft's entity: keeps the world, position, motion, rotation, id, persistent data, capabilities and
// flags that the code reads back; ticking and saving as the host would call them.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;

public abstract class Entity extends CapabilityProvider<Entity> implements ICommandSource {
	private final EntityType<?> type;
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70122_E;
	public int field_70173_aa;
	protected final Random field_70146_Z = new Random();
	protected UUID field_96093_i = UUID.randomUUID();
	private double posX, posY, posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	private boolean removed;
	private boolean invulnerable;
	private boolean noGravity;
	private ITextComponent customName;
	private CompoundNBT persistentData;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		gatherCapabilities(Entity.class);
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	public String func_189512_bd() {
		return field_96093_i.toString();
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(posX, posY, posZ);
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vector3d(x, y, z);
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70068_e(Entity other) {
		return func_70092_e(other.posX, other.posY, other.posZ);
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_70106_y() {
		removed = true;
	}

	public boolean func_190530_aW() {
		return invulnerable;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_233570_aj_() {
		return field_70122_E;
	}

	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	public ITextComponent func_200201_e() {
		return customName;
	}

	public void func_200203_b(ITextComponent name) {
		customName = name;
	}

	/** Whether the name shows above the entity: nothing is drawn, so nothing is kept. */
	public void func_174805_g(boolean visible) {
	}

	public ITextComponent func_200200_C_() {
		if (customName != null)
			return customName;
		return new TranslationTextComponent("entity." + type.getRegistryName().func_110624_b() + "." + type.getRegistryName().func_110623_a());
	}

	/**
	 * Minecraft also adds team formatting, a hover event and the UUID as insertion text; here it
	 * is just the name.
	 */
	public ITextComponent func_145748_c_() {
		return func_200200_C_();
	}

	/** The permission level of commands this entity runs. */
	protected int func_184840_I() {
		return 0;
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, func_213303_ch(), field_70170_p instanceof ServerWorld ? (ServerWorld) field_70170_p : null, func_184840_I(),
				field_70170_p.func_73046_m(), this);
	}

	@Override
	public void func_145747_a(ITextComponent message, UUID sender) {
	}

	@Override
	public boolean func_195039_a() {
		return false;
	}

	@Override
	public boolean func_195040_b() {
		return false;
	}

	/** One game tick: the host calls it for every entity of a world. */
	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Only counts ticks here; Minecraft's base tick also handles fire, water, portals and falling
	 * out of the world.
	 */
	public void func_70030_z() {
		field_70173_aa++;
	}

	/**
	 * Saves far fewer keys than Minecraft, which writes a Pos list, an int-array UUID, motion,
	 * rotation, name and more. Here there are only PosX/PosY/PosZ doubles, a string UUID,
	 * Invulnerable, ForgeData and ForgeCaps, so /data sees only these.
	 */
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		nbt.func_74780_a("PosX", posX);
		nbt.func_74780_a("PosY", posY);
		nbt.func_74780_a("PosZ", posZ);
		nbt.func_74778_a("UUID", field_96093_i.toString());
		nbt.func_74757_a("Invulnerable", invulnerable);
		nbt.func_218657_a("ForgeData", getPersistentData().func_74737_b());
		nbt.func_218657_a("ForgeCaps", serializeCaps());
		return nbt;
	}

	public void func_70020_e(CompoundNBT nbt) {
		func_70107_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"));
		field_96093_i = UUID.fromString(nbt.func_74779_i("UUID"));
		invulnerable = nbt.func_74767_n("Invulnerable");
		persistentData = nbt.func_74775_l("ForgeData").func_74737_b();
		deserializeCaps(nbt.func_74775_l("ForgeCaps"));
	}

	private boolean sneaking;

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/** A player right-clicks this entity. */
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	// /kill: an entity is removed.
	public void func_174812_G() {
		func_70106_y();
	}

	// Riding (the stand-in has no vehicles) and where the entity looks.
	public boolean func_184218_aH() {
		return false;
	}

	/** The unit vector the entity looks along, from its yaw and pitch in degrees. */
	public Vector3d func_70040_Z() {
		double yaw = Math.toRadians(-field_70177_z), pitch = Math.toRadians(-field_70125_A);
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float func_213311_cf() {
		return type.func_220345_k();
	}

	public float func_213302_cg() {
		return type.func_220344_l();
	}

	public float func_70047_e() {
		return func_213302_cg() * 0.85F;
	}

	public net.minecraft.util.math.AxisAlignedBB func_174813_aQ() {
		double w = func_213311_cf() / 2;
		return new net.minecraft.util.math.AxisAlignedBB(posX - w, posY, posZ - w, posX + w, posY + func_213302_cg(), posZ + w);
	}

	/**
	 * partialTicks is ignored; Minecraft blends the previous and current position by it.
	 */
	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(posX, posY + func_70047_e(), posZ);
	}

	/** A player comes within this entity's tracking range (the host's world calls it). */
	public void func_184178_b(net.minecraft.entity.player.ServerPlayerEntity player) {
	}

	/** A player leaves this entity's tracking range, or the entity goes. */
	public void func_184203_c(net.minecraft.entity.player.ServerPlayerEntity player) {
	}

	/** A player touches this entity (the host's world calls it when their boxes overlap). */
	public void func_70100_b_(PlayerEntity player) {
	}

	public boolean func_184222_aU() {
		return true;
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	public net.minecraft.network.IPacket<?> func_213297_N() {
		return net.minecraftforge.fml.network.NetworkHooks.getEntitySpawningPacket(this);
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	/**
	 * Does nothing here; Minecraft adds to the fall distance in the air and, on landing, lets the
	 * block below handle the fall.
	 */
	protected void func_184231_a(double y, boolean onGround, net.minecraft.block.BlockState state, net.minecraft.util.math.BlockPos pos) {
	}

	public net.minecraft.util.math.BlockPos func_233580_cy_() {
		return new net.minecraft.util.math.BlockPos(posX, posY, posZ);
	}
}
