/*
 * Spends magi on a movement boost. If the entity passes several state checks, has at least the
 * cost from MagiCostPlayerSpeedUpProcedure, and wears a piece of one of four armor sets, the cost
 * is deducted from its player-variables capability. Half of each func_70040_Z() component is then
 * stored in persistent data and SpeedyMovementPotionEffect is applied. Particles are spawned at x,
 * y, z, and SendMessageMagiAmountTargetProcedure runs for the entity. All five dependencies must
 * be present and non-null, or nothing happens.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.AssaultlilymodModVariables;
import mp5.k3i5h4.assaultlilymod.item.EdelMetalArmorItem;
import mp5.k3i5h4.assaultlilymod.item.EdelMetalInvisibleArmorItem;
import mp5.k3i5h4.assaultlilymod.item.ReinforcedEdelMetalArmorItem;
import mp5.k3i5h4.assaultlilymod.item.ReinforcedEdelMetalInvisibleArmorItem;
import mp5.k3i5h4.assaultlilymod.potion.PhaseTranscendenceDebuffPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.SpeedyMovementPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class MoveSpeedyPlayerProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each missing or null dependency ends the call before anything changes; the warning is
		// logged only when the key is absent, not when it maps to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure MoveSpeedyPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency x for procedure MoveSpeedyPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency y for procedure MoveSpeedyPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency z for procedure MoveSpeedyPlayer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure MoveSpeedyPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; an Integer is widened, and any other boxed
		// type such as Long or Float makes the (double) cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Every condition must hold: func_233570_aj_() false, no debuff, func_184218_aH() false,
		// MagiAmountPlayer at least the cost, and one of sixteen armor matches, four per slot
		// (FEET, LEGS, CHEST, HEAD) across the four imported armor item classes; a single piece is
		// enough. A non-living entity is tested with ItemStack.field_190927_a's item in each slot.
		// Without the capability, the magi test reads a new PlayerVariables while the later
		// ifPresent write does nothing, so if that default passes, the boost happens with no magi
		// spent.
		if (!(entity.func_233570_aj_()) && !(new Object() {
			// Scans the living entity's func_70651_bq() effects for
			// PhaseTranscendenceDebuffPotionEffect.potion; a non-living entity counts as having no
			// debuff.
			boolean check(Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == PhaseTranscendenceDebuffPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity))
				&& !(entity.func_184218_aH()) && (((entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AssaultlilymodModVariables.PlayerVariables())).MagiAmountPlayer >= MagiCostPlayerSpeedUpProcedure
						.executeProcedure(Collections.emptyMap()))
						&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
								.func_77973_b() == EdelMetalArmorItem.boots
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
										.func_77973_b() == EdelMetalInvisibleArmorItem.boots
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
										.func_77973_b() == EdelMetalArmorItem.legs
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
										.func_77973_b() == EdelMetalInvisibleArmorItem.legs
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
										.func_77973_b() == EdelMetalArmorItem.body
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
										.func_77973_b() == EdelMetalInvisibleArmorItem.body
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
										.func_77973_b() == EdelMetalArmorItem.helmet
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
										.func_77973_b() == EdelMetalInvisibleArmorItem.helmet
								||

								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
										.func_77973_b() == ReinforcedEdelMetalArmorItem.boots
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
										.func_77973_b() == ReinforcedEdelMetalInvisibleArmorItem.boots
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
										.func_77973_b() == ReinforcedEdelMetalArmorItem.legs
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
										.func_77973_b() == ReinforcedEdelMetalInvisibleArmorItem.legs
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
										.func_77973_b() == ReinforcedEdelMetalArmorItem.body
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
										.func_77973_b() == ReinforcedEdelMetalInvisibleArmorItem.body
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
										.func_77973_b() == ReinforcedEdelMetalArmorItem.helmet
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
										.func_77973_b() == ReinforcedEdelMetalInvisibleArmorItem.helmet))) {
			// The cost procedure is called again here, and its result is subtracted from the
			// amount read before the write: with 100 magi and a cost of 30, 70 is stored.
			double newMagiAmount = (entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AssaultlilymodModVariables.PlayerVariables())).MagiAmountPlayer
					- MagiCostPlayerSpeedUpProcedure.executeProcedure(Collections.emptyMap());
			// The value is assigned before syncPlayerVariables is called on the entity, so the
			// sync carries the reduced amount.
			entity.getCapability(AssaultlilymodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						((AssaultlilymodModVariables.PlayerVariables) capability).MagiAmountPlayer = newMagiAmount;
						((AssaultlilymodModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
			// Halving stores, for example, 0.4 for a component of 0.8 under vxMoveSpeedy,
			// vyMoveSpeedy and vzMoveSpeedy, overwriting any earlier values.
			entity.getPersistentData().func_74780_a("vxMoveSpeedy", (entity.func_70040_Z().field_72450_a / 2));
			entity.getPersistentData().func_74780_a("vyMoveSpeedy", (entity.func_70040_Z().field_72448_b / 2));
			entity.getPersistentData().func_74780_a("vzMoveSpeedy", (entity.func_70040_Z().field_72449_c / 2));
			// Only living entities get the effect; its duration argument is SpeedUpTickProcedure's
			// result truncated to int (40.9 becomes 40), and the third argument is 0.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(SpeedyMovementPotionEffect.potion,
						(int) SpeedUpTickProcedure.executeProcedure(Collections.emptyMap()), (int) (0)));
			// Particles are sent only when the world is a ServerWorld: 40 of
			// ParticleTypes.field_197622_o at x, y, z, with 0.5 on each axis and 2 as the last
			// argument.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197622_o, x, y, z, 40, 0.5, 0.5, 0.5, 2);
			}
			// Runs last, after the deduction and sync, with a new map holding only the entity
			// under the key entity.
			SendMessageMagiAmountTargetProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
