/*
 * Per-tick guard for an Octares. While any OctaresTentacle entity is inside a box reaching 8
 * blocks each way from the given position, it heals 0.2, sets Invulnerable and the AtkZero and
 * DefInf flags, stops all motion and pins the entity to its stored spawn point. With no tentacle
 * near, it clears Invulnerable and both flags.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.entity.OctaresTentacleEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

public class TickOctaresProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure TickOctares!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency x for procedure TickOctares!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency y for procedure TickOctares!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency z for procedure TickOctares!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickOctares!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The box spans x-8 to x+8, and the same for y and z, so a tentacle 9 blocks off on one
		// axis does not count. Candidates are sorted by squared distance, but the branch only
		// tests whether any result is non-null.
		if (!((world.func_175647_a(OctaresTentacleEntity.CustomEntity.class, new AxisAlignedBB(x - (8), y - (8), z - (8), x + (8), y + (8), z + (8)), null)
				.stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Function<Entity, Double>) (_entcnd -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						}));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null)) {
			// Health is raised on each call, so 10.0 becomes 10.2; setHealth caps it at maximum
			// health.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70606_j((float) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 0.2));
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"/data modify entity @s Invulnerable set value 1");
				}
			}
			// HurtHuskProcedure reads DefInf on the hurt entity and AtkZero on the attacker. These
			// flags make hits on this entity, and its hits on entities using that procedure, leave
			// the target invulnerable.
			entity.getPersistentData().func_74757_a((StringIsAtkZeroProcedure.executeProcedure(Collections.emptyMap())), true);
			entity.getPersistentData().func_74757_a((StringIsDefInfProcedure.executeProcedure(Collections.emptyMap())), true);
			// Motion is zeroed and the entity is moved to xSpawn, ySpawn and zSpawn. If those keys
			// are absent they read 0, which sends it to 0,0,0.
			entity.func_213293_j(0, 0, 0);
			{
				Entity _ent = entity;
				_ent.func_70634_a(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"),
						entity.getPersistentData().func_74769_h("zSpawn"));
				// A server player's connection is also sent the position, keeping the current yaw
				// and pitch.
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("xSpawn"),
							entity.getPersistentData().func_74769_h("ySpawn"), entity.getPersistentData().func_74769_h("zSpawn"), _ent.field_70177_z, _ent.field_70125_A,
							Collections.emptySet());
				}
			}
		} else {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"/data modify entity @s Invulnerable set value 0");
				}
			}
			entity.getPersistentData().func_74757_a((StringIsAtkZeroProcedure.executeProcedure(Collections.emptyMap())), false);
			entity.getPersistentData().func_74757_a((StringIsDefInfProcedure.executeProcedure(Collections.emptyMap())), false);
		}
	}
}
