/*
 * Turns the loaded configuration into per-block experience rules. init reads the config, then
 * checks each block_experience_drops entry for a parseable id, a registered block and a min no
 * greater than its max, and builds an inclusive UniformInt range from it. Blocks that already drop
 * experience get their provider swapped in place. Other blocks go into a map that the block-break
 * mixin reads through getCustomExperienceDrop.
 */
package com.welleno.xphelper;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;

public class CommonClass {

	private static XpHelperConfig config;

	private static final Map<Block, IntProvider> CUSTOM_EXPERIENCE_DROPS = new HashMap<>();

	public static void init() {

		Constants.LOG.info("Initializing {}", Constants.MOD_NAME);

		config = XpHelperConfig.load();

		// Cleared so that a repeated init call drops entries that are no longer in the config.
		CUSTOM_EXPERIENCE_DROPS.clear();

		for (Map.Entry<String, OreExperienceProperties> ore : config.getBlockExperienceDrops().entrySet()) {

			Identifier id = Identifier.tryParse(ore.getKey());
			if (id == null) {
				Constants.LOG.warn("Skipping block experience drop with invalid id '{}'", ore.getKey());
				continue;
			}

			if (!BuiltInRegistries.BLOCK.containsKey(id)) {
				Constants.LOG.warn("Skipping block experience drop for unknown block '{}'", id);
				continue;
			}

			OreExperienceProperties props = ore.getValue();
			if (props.getMinXp() > props.getMaxXp()) {
				Constants.LOG.warn("Skipping block '{}' because min_xp ({}) is greater than max_xp ({})", id,
						props.getMinXp(), props.getMaxXp());
				continue;
			}
			Block block = BuiltInRegistries.BLOCK.getValue(id);
			// For example, min 1 and max 3 roll 1, 2 or 3, and equal bounds give a fixed amount.
			UniformInt xpAmount = UniformInt.of(props.getMinXp(), props.getMaxXp());

			// Blocks that already drop experience get their provider replaced; others are handled on break
			if (block instanceof DropExperienceBlock) {
				SetOreExperience.set(block, xpAmount);
			} else {
				CUSTOM_EXPERIENCE_DROPS.put(block, xpAmount);
			}
		}
	}

	public static XpHelperConfig getConfig() {
		return config;
	}

	/**
	 * Returns null for blocks without a custom rule, which the break mixin treats as no extra
	 * experience.
	 */
	public static IntProvider getCustomExperienceDrop(Block block) {
		return CUSTOM_EXPERIENCE_DROPS.get(block);
	}
}
