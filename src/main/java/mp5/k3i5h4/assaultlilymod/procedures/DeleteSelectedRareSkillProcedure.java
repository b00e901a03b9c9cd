/*
 * Clears an entity's chosen rare skill by revoking each of the sixteen select_* advancements in
 * the assaultlilymod namespace, one after another. Each revocation runs as a server command issued
 * by the entity itself. Every block has the same guard and command shape, and only the advancement
 * id differs. As a result, whichever selection was held, all of them end up revoked.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;

public class DeleteSelectedRareSkillProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure DeleteSelectedRareSkill!");
			return;
		}
		// The entity is not type-checked; the command's @s selector resolves to it, and
		// advancements can only be revoked from players.
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The command is sent only on the logical server and only when a server instance is
			// reachable; on the client this block does nothing.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// The command source is built from the entity so @s targets it. Its feedback is
				// disabled so the player sees no chat output. Its permission level is raised to 4
				// so the command runs whether or not the player is an operator.
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_regista");
			}
		}
		{
			// The server is looked up again in each block rather than once. The guard gives the
			// same result every time, so either every revocation runs or none does.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_charisma");
			}
		}
		{
			// The "only" mode removes just the named advancement, not its parents or children, so
			// the order of these blocks does not matter.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_heliosphere");
			}
		}
		{
			// Revoking an advancement the entity does not hold makes the command fail. The command
			// manager reports that failure to the silenced source and returns, so the remaining
			// blocks still run.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_lunatic_trancer");
			}
		}
		{
			// Any new selectable rare skill needs its own block with its advancement id; if one is
			// left out, that selection survives a delete.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_phantasm");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_reason_of_the_world");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_hawkeye");
			}
		}
		{
			// Like every other block here, this one removes a single selection advancement and
			// leaves other advancements the player holds untouched.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_phase_transcendence");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_zenon_paradoxa");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_heavenly_scale");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_circlet_breath");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_testament");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_shukuchi");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_brave");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_last_letter");
			}
		}
		{
			// This last block completes the set; after it, no select_* advancement listed here
			// remains on the entity.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/advancement revoke @s only assaultlilymod:select_ubersein");
			}
		}
	}
}
