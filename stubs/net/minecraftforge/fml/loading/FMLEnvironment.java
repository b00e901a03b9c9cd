// Stand-in for Forge's loading environment: the launcher is a client (it has the screens and keys) with its own server.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	/**
	 * Fixed here; Forge sets it at launch.
	 */
	public static final Dist dist = Dist.CLIENT;
}
