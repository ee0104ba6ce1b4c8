/*
 * Mixin invoker on Block that exposes tryDropExperience, so BlockExperienceMixin can cast any
 * Block to this interface and spawn experience from a chosen IntProvider.
 */
package com.welleno.xphelper.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Block.class)
public interface TryDropExperienceInvoker {

	@Invoker("tryDropExperience")
	void xphelper$tryDropExperience(ServerLevel level, BlockPos pos, ItemStack tool, IntProvider xp);
}
