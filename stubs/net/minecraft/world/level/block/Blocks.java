// Stand-in for Minecraft's Blocks: a few blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.valueproviders.UniformInt;

public class Blocks {

	public static final Block DIRT = register("dirt", new Block(true));
	public static final Block STONE = register("stone", new Block(false));
	public static final Block COAL_ORE = register("coal_ore", new DropExperienceBlock(UniformInt.of(0, 2)));
	public static final Block IRON_ORE = register("iron_ore", new DropExperienceBlock(UniformInt.of(0, 0)));
	public static final Block GOLD_ORE = register("gold_ore", new DropExperienceBlock(UniformInt.of(0, 0)));

	private static Block register(String name, Block block) {
		BuiltInRegistries.BLOCK.put(Identifier.tryParse(name), block);
		return block;
	}
}
