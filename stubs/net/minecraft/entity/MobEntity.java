// Stand-in for Minecraft's mob: its goal and target selectors (filled by registerGoals when it is made in a server
// world) and experience value; a right-click reaches its interaction hook. With no AI run, it has no attack target,
// and its AI and persistence switches keep nothing.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected int field_70728_aV;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	protected void func_184651_r() {
	}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233819_b_)
				.func_233814_a_(Attributes.field_233824_g_);
	}

	public void func_94061_f(boolean noAI) {
	}

	public void func_110163_bv() {
	}

	public LivingEntity func_70638_az() {
		return null;
	}

	/** Called once when the host spawns the mob (egg, spawner, natural spawn). */
	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData,
			CompoundNBT dataTag) {
		return spawnData;
	}

	@Override
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return func_230254_b_(player, hand);
	}

	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	private boolean leftHanded;

	@Override
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		super.func_189511_e(nbt);
		nbt.func_74757_a("LeftHanded", leftHanded);
		return nbt;
	}

	@Override
	public void func_70020_e(CompoundNBT nbt) {
		super.func_70020_e(nbt);
		leftHanded = nbt.func_74767_n("LeftHanded");
	}

	protected net.minecraft.entity.ai.controller.MovementController field_70765_h = new net.minecraft.entity.ai.controller.MovementController(this);
	protected net.minecraft.pathfinding.PathNavigator field_70699_by = new net.minecraft.pathfinding.PathNavigator(this, field_70170_p);

	public net.minecraft.entity.ai.controller.MovementController func_70605_aq() {
		return field_70765_h;
	}

	/** Hits the target with the mob's attack damage. */
	public boolean func_70652_k(Entity target) {
		return target.func_70097_a(net.minecraft.util.DamageSource.func_76358_a(this), (float) func_233637_b_(net.minecraft.entity.ai.attributes.Attributes.field_233823_f_));
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	public net.minecraft.util.SoundEvent func_184639_G() {
		return null;
	}
}
