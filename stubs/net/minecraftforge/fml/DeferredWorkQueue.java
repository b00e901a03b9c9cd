// Stand-in for Forge's deferred work queue: work a mod queues while loading runs once setup is over.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> WORK = new ArrayList<>();

	public static void runLater(Runnable work) {
		WORK.add(work);
	}

	public static void runAll() {
		WORK.forEach(Runnable::run);
		WORK.clear();
	}
}
