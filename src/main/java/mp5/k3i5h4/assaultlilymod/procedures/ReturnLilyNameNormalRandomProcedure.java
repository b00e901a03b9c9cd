/*
 * Returns one of twenty-two fixed identifier strings, each with a 1 in 22 chance, drawn with a
 * fresh Random on every call.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.MathHelper;

public class ReturnLilyNameNormalRandomProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		// Held as a double, but it only ever takes whole values from the int draw, so the ==
		// comparisons below are exact.
		double rand = 0;
		String lily = "";
		// The draw is inclusive at both ends, 1 to 22, giving 22 outcomes for 22 branches; for
		// example 21 selects the last explicit branch and 22 the else.
		rand = (MathHelper.func_76136_a(new Random(), (int) 1, (int) 22));
		if (rand == 1) {
			lily = "hitotsuyanagi_riri";
		} else if (rand == 2) {
			lily = "shirai_yuyu";
		} else if (rand == 3) {
			lily = "kaede_j_nouvel";
		} else if (rand == 4) {
			lily = "futagawa_fumi";
		} else if (rand == 5) {
			lily = "ando_tazusa";
		} else if (rand == 6) {
			lily = "yoshimura_thi_mai";
		} else if (rand == 7) {
			lily = "kuo_shenlin";
		} else if (rand == 8) {
			lily = "wang_yujia";
		} else if (rand == 9) {
			lily = "miliam_hv_gropius";
		} else if (rand == 10) {
			lily = "aizawa_kazuha";
		} else if (rand == 11) {
			lily = "sasaki_ran";
		} else if (rand == 12) {
			lily = "iijima_renka";
		} else if (rand == 13) {
			lily = "hatsukano_yo";
		} else if (rand == 14) {
			lily = "serizawa_chikaru";
		} else if (rand == 15) {
			lily = "kon_kanaho";
		} else if (rand == 16) {
			lily = "miyagawa_takane";
		} else if (rand == 17) {
			lily = "toki_kureha";
		} else if (rand == 18) {
			lily = "tamba_akari";
		} else if (rand == 19) {
			lily = "sadamori_himeka";
		} else if (rand == 20) {
			lily = "mashima_moyu";
		} else if (rand == 21) {
			lily = "ito_shizu";
		} else {
			lily = "wang_lifen";
		}
		return lily;
	}
}
