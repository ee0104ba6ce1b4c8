/*
 * Replaces the experience provider of a DropExperienceBlock; set ignores other blocks, and its
 * cast needs the block instance to implement this interface.
 */
package com.welleno.xphelper;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;

public interface SetOreExperience {

	public static void set(Block block, IntProvider xp) {
		if (block instanceof DropExperienceBlock dropExperienceBlock)
			((SetOreExperience) dropExperienceBlock).setExperience(xp);
	}

	void setExperience(IntProvider experience);

}
