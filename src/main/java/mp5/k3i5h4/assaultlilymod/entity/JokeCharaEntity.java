/*
 * Shared base for the joke creature types. It supplies the network spawn packet, three idle goals
 * and a per-tick call to KillJokeCharaProcedure. Its nested handler puts one fixed attribute set
 * for whichever EntityType it is given. Each concrete type, such as TazakiGenEntity's
 * CustomEntity, extends this class and registers its own handler instance, because a handler puts
 * attributes for a single type.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import java.util.HashMap;

import mp5.k3i5h4.assaultlilymod.procedures.KillJokeCharaProcedure;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The body every joke creature's CustomEntity shares: a creature of the joke biomes' spawn lists that wanders, looks
 * around and swims, and like PugeRumpel runs KillJokeCharaProcedure from its tick, so that it lives only in the joke
 * dimension.
 */
public abstract class JokeCharaEntity extends CreatureEntity {
	protected JokeCharaEntity(EntityType<? extends JokeCharaEntity> type, World world) {
		super(type, world);
		field_70728_aV = 0;
		func_94061_f(false);
	}

	@Override
	public IPacket<?> func_213297_N() {
		// Uses Forge's spawn packet so the client builds the entity through the type's custom
		// client factory.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/** Puts a joke creature type's attributes, the same for every joke creature. */
	public static class EntityAttributesRegisterHandler {
		/**
		 * Raw EntityType, set once per handler, so one handler is needed per joke type.
		 */
		private final EntityType entity;

		public EntityAttributesRegisterHandler(EntityType entity) {
			this.entity = entity;
		}

		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base attribute map and overrides four attributes with 0.3,
			// 10, 0 and 3. Every type using this handler gets the same values.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		// Priorities 1 to 3 in field_70714_bg. When goals compete for the same control flags, the
		// lower number runs first.
		this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
		this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		double x = this.func_226277_ct_();
		double y = this.func_226278_cu_();
		double z = this.func_226281_cx_();
		Entity entity = this;
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// The map holds only the key entity, so anything else the procedure needs must be read
			// from the entity itself.
			KillJokeCharaProcedure.executeProcedure($_dependencies);
		}
	}
}
