// Stand-in for Minecraft's ServerLevel: its random, and the experience dropped in it.
package net.minecraft.server.level;

import java.util.Random;

public class ServerLevel {

	public final Random random = new Random();
	/**
	 * Sums the experience here; the game spawns experience orbs instead.
	 */
	public int droppedExperience;
}
