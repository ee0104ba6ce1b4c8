// Stand-in for Minecraft's UniformInt: from min to max, both included.
package net.minecraft.util.valueproviders;

import java.util.Random;

public record UniformInt(int min, int max) implements IntProvider {

	public static UniformInt of(int min, int max) {
		return new UniformInt(min, max);
	}

	@Override
	public int sample(Random random) {
		return this.min + random.nextInt(this.max - this.min + 1);
	}
}
