// Stand-in for Minecraft's IntProvider.
package net.minecraft.util.valueproviders;

import java.util.Random;

public interface IntProvider {

	/**
	 * Takes java.util.Random here; the game's IntProvider samples a RandomSource.
	 */
	int sample(Random random);
}
