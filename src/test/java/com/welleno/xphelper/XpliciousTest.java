/*
 * Starts the mod through both loader entry points and CommonClass against config/xplicious.json in
 * the working folder, then breaks stub blocks and throws a bottle to check the experience dropped;
 * every test writes or deletes that file before loading.
 */
package com.welleno.xphelper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welleno.xphelper.fabric.XpHelperFabric;
import com.welleno.xphelper.neoforge.XpHelperNeoForge;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownExperienceBottle;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.junit.jupiter.api.Test;

class XpliciousTest {

	private static final Path CONFIG = Path.of("config", "xplicious.json");
	/**
	 * Holds a malformed id, an unknown id, a gold ore entry with min_xp above max_xp and fixed
	 * single values, so checks can tell applied entries from ignored ones.
	 */
	private static final String ENTRIES = "{experience_bottle_minumum: 6, experience_bottle_bonus: 1, block_experience_drops: {"
			+ "'Not An Id': {}, 'minecraft:nope': {}, 'minecraft:gold_ore': {min_xp: 9, max_xp: 3},"
			+ " 'minecraft:dirt': {min_xp: 5, max_xp: 5}, 'minecraft:stone': {min_xp: 4, max_xp: 4}, 'minecraft:coal_ore': {min_xp: 7, max_xp: 7}}}";

	private static void write(String json) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, json);
	}

	/**
	 * Each call gets a fresh level, so the count it returns starts at zero and covers this one
	 * break.
	 */
	private static int breakBlock(Block block, boolean dropExperience) {
		ServerLevel level = new ServerLevel();
		block.spawnAfterBreak(block.defaultBlockState(), level, null, ItemStack.EMPTY, dropExperience);
		return level.droppedExperience;
	}

	@Test
	void fabricStart() throws Exception {
		// With no file, start-up must create one, and iron ore then drops 1 to 3 although the stub
		// registers it with 0 to 0.
		Files.deleteIfExists(CONFIG);
		new XpHelperFabric().onInitialize();
		assertTrue(Files.exists(CONFIG));
		int iron = breakBlock(Blocks.IRON_ORE, true);
		assertTrue(iron >= 1 && iron <= 3);

		write(ENTRIES);
		// Rereading the file gives coal ore its fixed 7 and stone, a plain block in the stubs, its
		// 4.
		new XpHelperFabric().onInitialize();
		assertEquals(7, breakBlock(Blocks.COAL_ORE, true));
		assertEquals(4, breakBlock(Blocks.STONE, true));
		ServerLevel level = new ServerLevel();
		// Minimum 6 with bonus 1 is expected to give exactly 6, where the stub's own roll gives 3
		// to 11.
		new ThrownExperienceBottle().onHit(level);
		assertEquals(6, level.droppedExperience);
	}

	@Test
	void neoForgeStart() throws Exception {
		write("{block_experience_drops: {'minecraft:coal_ore': {min_xp: 5, max_xp: 5}}}");
		var bus = BusBuilder.builder().build();
		new XpHelperNeoForge(bus);
		bus.post(new RegisterEvent());
		assertEquals(5, breakBlock(Blocks.COAL_ORE, true));
	}

	@Test
	void configFileRules() throws Exception {
		// Version 0 with updates enabled is reset to defaults, bottle minimum 10; with updates
		// disabled the file's 6 stays.
		write("{config_version: 0, enable_config_updates: true, experience_bottle_minumum: 6}");
		assertEquals(10, XpHelperConfig.load().getExperienceBottleMinimum());
		write("{config_version: 0, enable_config_updates: false, experience_bottle_minumum: 6}");
		assertEquals(6, XpHelperConfig.load().getExperienceBottleMinimum());

		// A partial block map keeps the other defaults: iron ore gets 8 while gold ore keeps
		// minimum 2.
		write("{block_experience_drops: {'minecraft:iron_ore': {min_xp: 8, max_xp: 8}}}");
		var drops = XpHelperConfig.load().getBlockExperienceDrops();
		assertEquals(8, drops.get("minecraft:iron_ore").getMinXp());
		assertEquals(2, drops.get("minecraft:gold_ore").getMinXp());

		// Unparsable text falls back to defaults and leaves the file as written.
		write("not json");
		assertEquals(10, XpHelperConfig.load().getExperienceBottleMinimum());
		assertEquals("not json", Files.readString(CONFIG));
	}

	@Test
	void blockEntryRules() throws Exception {
		write(ENTRIES);
		// Gold ore's reversed 9 to 3 must stay at most 4, dirt, which drops itself, gets nothing
		// despite 5, and stone gets nothing with experience off.
		CommonClass.init();
		assertTrue(breakBlock(Blocks.GOLD_ORE, true) <= 4);
		assertEquals(0, breakBlock(Blocks.DIRT, true));
		assertEquals(0, breakBlock(Blocks.STONE, false));
	}
}
