/*
 * Grants configured experience for blocks that do not drop any on their own. After
 * BlockBehaviour.spawnAfterBreak finishes, it looks up the block's custom range in CommonClass. It
 * then spawns experience through the invoked tryDropExperience, unless this break has experience
 * turned off or the block would drop its own item.
 */
package com.welleno.xphelper.mixin;

import com.welleno.xphelper.CommonClass;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockBehaviour.class)
public abstract class BlockExperienceMixin {

	@Inject(
			method = "spawnAfterBreak",
			at = @At("TAIL")
	)
	private void xphelper$dropConfiguredExperience(
			BlockState state,
			ServerLevel level,
			BlockPos pos,
			ItemStack tool,
			boolean dropExperience,
			CallbackInfo ci
	) {
		if (!dropExperience) {
			return;
		}

		// To the compiler the mixin class is not a Block subtype, so the cast goes through Object.
		Block block = (Block) (Object) this;
		IntProvider customXp = CommonClass.getCustomExperienceDrop(block);
		if (customXp == null) {
			return;
		}

		if (xphelper$dropsItself(block, state, level, pos, tool)) {
			return;
		}

		((TryDropExperienceInvoker) block).xphelper$tryDropExperience(level, pos, tool, customXp);
	}

	private boolean xphelper$dropsItself(
			Block block,
			BlockState state,
			ServerLevel level,
			BlockPos pos,
			ItemStack tool
	) {
		Item self = block.asItem();
		// Recomputes drops for this state and tool with no block entity or breaker; a break that
		// yields the block's own item grants nothing.
		for (ItemStack drop : Block.getDrops(state, level, pos, null, null, tool)) {
			if (drop.is(self)) {
				return true;
			}
		}
		return false;
	}
}
