// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(Item item) {

	public static final ItemStack EMPTY = new ItemStack(null);

	/**
	 * Compares the held item directly, so EMPTY matches only null, where the game's EMPTY counts
	 * as air.
	 */
	public boolean is(Item item) {
		return this.item == item;
	}
}
