// Stand-in for Minecraft's Registry: values by their identifier.
package net.minecraft.core;

import java.util.HashMap;

import net.minecraft.resources.Identifier;

public class Registry<T> extends HashMap<Identifier, T> {

	/**
	 * An unknown id gives null here; the game's block registry gives air instead.
	 */
	public T getValue(Identifier id) {
		return get(id);
	}
}
