// Stand-in for Forge's play messages: the entity-spawn message a client-side factory is handed (nothing is sent).
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	public static class SpawnEntity {
	}
}
