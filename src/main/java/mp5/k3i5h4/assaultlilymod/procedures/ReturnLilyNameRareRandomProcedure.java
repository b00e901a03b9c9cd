/*
 * Returns one of thirty-two fixed identifier strings chosen at random, each with a 1 in 32 chance;
 * the set differs from the normal-rarity variant in this package, but the selection works the same
 * way.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.MathHelper;

public class ReturnLilyNameRareRandomProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		// The draw yields a whole number stored as a double, so matching it with == against
		// integer literals is exact.
		double rand = 0;
		// Starts empty but is always replaced, since the chain ends in an unconditional else.
		String lily = "";
		// Bounds are inclusive, 1 to 32: values 1 to 31 each hit their own branch and 32 reaches
		// the final else.
		rand = (MathHelper.func_76136_a(new Random(), (int) 1, (int) 32));
		if (rand == 1) {
			lily = "amano_soraha";
		} else if (rand == 2) {
			lily = "banshoya_ena";
		} else if (rand == 3) {
			lily = "endo_araya";
		} else if (rand == 4) {
			lily = "tanaka_ichi";
		} else if (rand == 5) {
			lily = "egawa_kusumi";
		} else if (rand == 6) {
			lily = "kanabako_misora";
		} else if (rand == 7) {
			lily = "watanabe_akane";
		} else if (rand == 8) {
			lily = "takasuga_tsukushi";
		} else if (rand == 9) {
			lily = "mori_tatsuki";
		} else if (rand == 10) {
			lily = "rokkaku_shiori";
		} else if (rand == 11) {
			lily = "tachihara_sayu";
		} else if (rand == 12) {
			lily = "tsukioka_momiji";
		} else if (rand == 13) {
			lily = "kawamura_yuzuriha";
		} else if (rand == 14) {
			lily = "hishida_haru";
		} else if (rand == 15) {
			lily = "yokoyama_azusa";
		} else if (rand == 16) {
			lily = "saigo_kurena";
		} else if (rand == 17) {
			lily = "kawanabe_nazuna";
		} else if (rand == 18) {
			lily = "hayami_katsura";
		} else if (rand == 19) {
			lily = "suzuki_chinami";
		} else if (rand == 20) {
			lily = "takehisa_nakaba";
		} else if (rand == 21) {
			lily = "otake_sunao";
		} else if (rand == 22) {
			lily = "maruyama_amane";
		} else if (rand == 23) {
			lily = "hata_matsuri";
		} else if (rand == 24) {
			lily = "funada_kiito";
		} else if (rand == 25) {
			lily = "funada_ui";
		} else if (rand == 26) {
			lily = "shiba_tomoshibi";
		} else if (rand == 27) {
			lily = "nagasawa_yuki";
		} else if (rand == 28) {
			lily = "igusa_subaru";
		} else if (rand == 29) {
			lily = "fujita_asagao";
		} else if (rand == 30) {
			lily = "kawabata_hotaru";
		} else if (rand == 31) {
			lily = "imamura_yukari";
		} else {
			lily = "kozue_west";
		}
		return lily;
	}
}
