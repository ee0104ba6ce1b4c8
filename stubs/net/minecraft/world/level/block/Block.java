// Stand-in for Minecraft's Block: its item, its drop and its experience.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {

	private final Item item = new Item();
	private final Item drop;

	public Block(boolean dropsItself) {
		this.drop = dropsItself ? this.item : new Item();
	}

	public Item asItem() {
		return this.item;
	}

	public BlockState defaultBlockState() {
		return new BlockState(this);
	}

	public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, Object blockEntity, Object entity, ItemStack tool) {
		return List.of(new ItemStack(state.block().drop));
	}

	/**
	 * Adds the sample straight to the level's count and ignores the tool, where the game lets
	 * enchantments change the amount before spawning orbs.
	 */
	protected void tryDropExperience(ServerLevel level, BlockPos pos, ItemStack tool, IntProvider xp) {
		level.droppedExperience += xp.sample(level.random);
	}
}
