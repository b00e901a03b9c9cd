/*
 * Base for the lily types: a tameable mob whose movement, following and monster targeting are
 * switched by boolean keys in its Forge persistent data. The goals are built once, but each gated
 * goal reads its key on its own checks. Writing notMove, notFollowOwner or attackMonster into the
 * data therefore changes behaviour at run time without rebuilding any goal. A right-click passes
 * the entity, the player, its position and its world to RightClickLilyProcedure. The nested
 * handler puts one fixed attribute set for whichever lily type it is given.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.procedures.RightClickLilyProcedure;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The body every lily's CustomEntity shares: a tameable creature whose goals read the AI-mode flags that
 * RightClickLilyProcedure and the tactical board write (follow the owner unless notFollowOwner, stay put while notMove,
 * target monsters while attackMonster; a running goal ends as soon as its flag says so), and whose right-click runs
 * RightClickLilyProcedure.
 */
public abstract class LilyEntity extends TameableEntity {
	protected LilyEntity(EntityType<? extends LilyEntity> type, World world) {
		super(type, world);
		field_70728_aV = 0;
		func_94061_f(false);
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/** No line names breeding a lily: it makes no offspring. */
	@Override
	public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		return null;
	}

	/** Puts a lily type's attributes, the same for every lily. */
	public static class EntityAttributesRegisterHandler {
		/**
		 * One handler per lily type, since it puts attributes for this single type.
		 */
		private final EntityType entity;

		public EntityAttributesRegisterHandler(EntityType entity) {
			this.entity = entity;
		}

		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base map and overrides five attributes with 0.3, 20, 0, 3
			// and 16. The values are the same for every lily.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/**
	 * Reads a boolean from the persistent data. A key that was never written reads as false, so a
	 * fresh lily moves, follows its owner and leaves monsters alone.
	 */
	private boolean aiFlag(String key) {
		return this.getPersistentData().func_74767_n(key);
	}

	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		// While notMove is set, this goal claims the MOVE and JUMP flags and does nothing else.
		// That keeps the lower-priority goals that need those flags from running, such as the
		// melee attack at 3 and the following at 4.
		this.field_70714_bg.func_75776_a(2, new Goal() {
			{
				this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
			}

			@Override
			public boolean func_75250_a() {
				return aiFlag("notMove");
			}
		});
		// Has nothing to attack unless one of the two target goals below supplies a target.
		this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
		// Speed 1; it begins following beyond 10 blocks and stops within 2. Both the start and the
		// continue checks test notFollowOwner first, so setting the flag also stops a follow
		// already underway.
		this.field_70714_bg.func_75776_a(4, new FollowOwnerGoal(this, 1, 10, 2, false) {
			@Override
			public boolean func_75250_a() {
				return !aiFlag("notFollowOwner") && super.func_75250_a();
			}

			@Override
			public boolean func_75253_b() {
				return !aiFlag("notFollowOwner") && super.func_75253_b();
			}
		});
		this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		// Looks for any MonsterEntity without needing sight. Because both checks are gated on
		// attackMonster, clearing the flag ends a chase at the next check.
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false) {
			@Override
			public boolean func_75250_a() {
				return aiFlag("attackMonster") && super.func_75250_a();
			}

			@Override
			public boolean func_75253_b() {
				return aiFlag("attackMonster") && super.func_75253_b();
			}
		});
	}

	@Override
	public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
		// The result is fixed from the side (client or server) before anything else runs, and the
		// superclass result is ignored. Whatever the procedure does never changes what is
		// returned.
		ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
		super.func_230254_b_(sourceentity, hand);
		double x = this.func_226277_ct_();
		double y = this.func_226278_cu_();
		double z = this.func_226281_cx_();
		Entity entity = this;
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			// x, y and z are the lily's position as doubles; the hand used is not passed on.
			RightClickLilyProcedure.executeProcedure($_dependencies);
		}
		return retval;
	}
}
