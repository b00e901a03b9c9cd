/*
 * Shared key for the zero-attack flag. HurtHuskProcedure reads it and TickOctaresProcedure writes
 * it.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

public class StringIsAtkZeroProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return "assaultlilymodIsAtkZero";
	}
}
