// Stand-in for the game server: starts the mod under a loader, breaks blocks, throws a bottle.
package net.minecraft.server;

import com.welleno.xphelper.fabric.XpHelperFabric;
import com.welleno.xphelper.neoforge.XpHelperNeoForge;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownExperienceBottle;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {

	/**
	 * Unlike the game's server entry point, the first argument picks the loader to start and each
	 * further argument names a block to break at one position.
	 */
	public static void main(String[] args) {
		if (args[0].equals("fabric")) {
			new XpHelperFabric().onInitialize();
		} else {
			var bus = BusBuilder.builder().build();
			new XpHelperNeoForge(bus);
			bus.post(new RegisterEvent());
		}
		for (int i = 1; i < args.length; i++) {
			ServerLevel level = new ServerLevel();
			Block block = BuiltInRegistries.BLOCK.getValue(Identifier.tryParse(args[i]));
			block.spawnAfterBreak(block.defaultBlockState(), level, new BlockPos(0, 64, 0), ItemStack.EMPTY, true);
			System.out.println(args[i] + " dropped " + level.droppedExperience + " experience");
		}
		ServerLevel level = new ServerLevel();
		new ThrownExperienceBottle().onHit(level);
		System.out.println("bottle o' enchanting dropped " + level.droppedExperience + " experience");
	}
}
