/*
 * Mixes SetOreExperience into DropExperienceBlock, so other code can cast an ore block to that
 * interface and replace the experience range its breaks sample.
 */
package com.welleno.xphelper.mixin;

import com.welleno.xphelper.SetOreExperience;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.DropExperienceBlock;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(DropExperienceBlock.class)
public abstract class DropExperienceBlockMixin implements SetOreExperience {

	@Shadow
	@Final
	@Mutable
	private IntProvider xpRange;

	@Override
	public void setExperience(IntProvider experience) {
		this.xpRange = experience;
	}
}
