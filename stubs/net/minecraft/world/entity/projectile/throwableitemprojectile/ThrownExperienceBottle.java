// Stand-in for Minecraft's ThrownExperienceBottle: vanilla drops 3 plus two rolls below 5 where it lands.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.server.level.ServerLevel;

public class ThrownExperienceBottle {

	public void onHit(ServerLevel level) {
		level.droppedExperience += 3 + level.random.nextInt(5) + level.random.nextInt(5);
	}
}
