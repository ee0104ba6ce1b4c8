/*
 * Replaces every int literal 3 in ThrownExperienceBottle.onHit with the configured bottle minimum,
 * and every literal 5 with the configured bonus; ordinal -1 targets all occurrences.
 */
package com.welleno.xphelper.mixin;

import com.welleno.xphelper.XpHelperConfig;

import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownExperienceBottle;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(ThrownExperienceBottle.class)
public class ThrownExperienceBottleMixin {
	
	@ModifyConstant(
			method = "onHit",
			constant = @Constant(
					intValue = 3,
					ordinal = -1))
	public int changeXpBottleMinimum(int xpMin) {
		// Reads the config file again through load on every hit.
		return XpHelperConfig.load().getExperienceBottleMinimum();
	}

	@ModifyConstant(
			method = "onHit",
			constant = @Constant(
					intValue = 5,
					ordinal = -1))
	public int changeXpBottleBonus(int xpBonus) {
		return XpHelperConfig.load().getExperienceBottleBonus();

	}
}
