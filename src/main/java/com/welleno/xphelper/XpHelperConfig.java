/*
 * Reads, repairs and writes the mod's JSON config in the platform config directory. load parses
 * the file with Gson and falls back to built-in defaults when the file is missing, empty, outdated
 * or unreadable. Defaults built through createDefault are also written back to disk. A file that
 * loads successfully keeps the user's values and gains, in memory, any default block entries it
 * lacks. The getters hand these values to CommonClass and the mixins.
 */
package com.welleno.xphelper;

import com.welleno.xphelper.platform.Services;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;

public class XpHelperConfig {

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * In load, a file whose config_version is below this, with updates enabled, is replaced by
	 * defaults.
	 */
	private static final int CURRENT_VERSION = 1;

	@SerializedName("config_version")
	private int config_version = CURRENT_VERSION;

	@SerializedName("enable_config_updates")
	private boolean enable_config_updates = true;

	@SerializedName("enable_linear_xp")
	private boolean enable_linear_xp = true;

	@SerializedName("linear_xp_amount")
	private int linear_xp_amount = 30;

	@SerializedName("max_xp_recovery_after_death")
	private int max_xp_recovery_after_death = 10000;

	@SerializedName("experience_bottle_minumum")
	private int experience_bottle_minumum = 10;

	@SerializedName("experience_bottle_bonus")
	private int experience_bottle_bonus = 10;

	@SerializedName("block_experience_drops")
	private LinkedHashMap<String, OreExperienceProperties> block_experience_drops = new LinkedHashMap<>();

	private static Path getConfigPath() {
		return Services.PLATFORM.getConfigDirectory().resolve(Constants.MOD_ID + ".json");
	}

	public static XpHelperConfig load() {
		Path configPath = getConfigPath();
		if (Files.exists(configPath)) {
			try {
				String json = Files.readString(configPath);
				XpHelperConfig config = GSON.fromJson(json, XpHelperConfig.class);
				// Gson returns null for an empty file, so a fresh default is built and overwrites
				// it.
				if (config == null) {
					return createDefault();
				}
				// A null block_experience_drops would break the merge below, so it becomes an
				// empty map.
				if (config.block_experience_drops == null) {
					config.block_experience_drops = new LinkedHashMap<>();
				}
				// Example: a file with config_version 0 and enable_config_updates true is
				// discarded and rewritten; with updates false it is kept.
				if (config.config_version < CURRENT_VERSION && config.enable_config_updates) {

					Constants.LOG.info("Config version {} is outdated (current {}), regenerating with defaults",
							config.config_version, CURRENT_VERSION);

					return createDefault();
				}
				// putIfAbsent keeps user ranges. A file that sets iron_ore to 2..5 keeps that
				// range, while a missing gold_ore entry gains 2..4. The merged map is not saved.
				buildBlockExperienceDefaults()
						.forEach((blockKey, props) -> config.block_experience_drops.putIfAbsent(blockKey, props));
				return config;
			} catch (Exception e) {

				// A read or parse failure leaves the file untouched and returns a default config
				// that is not saved.
				Constants.LOG.error("Failed to load config, using defaults", e);

				XpHelperConfig config = new XpHelperConfig();
				config.block_experience_drops = buildBlockExperienceDefaults();
				return config;
			}
		}
		return createDefault();
	}

	private static XpHelperConfig createDefault() {
		XpHelperConfig config = new XpHelperConfig();
		config.block_experience_drops = buildBlockExperienceDefaults();
		config.save();
		return config;
	}

	public void save() {
		Path configPath = getConfigPath();
		try {
			// Creates the config directory first so the write can succeed on a first run; write
			// failures are only logged.
			Files.createDirectories(configPath.getParent());
			Files.writeString(configPath, GSON.toJson(this));
		} catch (IOException e) {

			Constants.LOG.error("Failed to save config", e);

		}
	}

	public boolean isEnableLinearXp() {
		return this.enable_linear_xp;
	}

	public int getLinearXpAmount() {
		return this.linear_xp_amount;
	}

	public int getMaxXpRecoveryAfterDeath() {
		return this.max_xp_recovery_after_death;
	}

	public int getExperienceBottleMinimum() {
		return this.experience_bottle_minumum;
	}

	public int getExperienceBottleBonus() {
		return this.experience_bottle_bonus;
	}

	public LinkedHashMap<String, OreExperienceProperties> getBlockExperienceDrops() {
		return this.block_experience_drops;
	}

	/**
	 * LinkedHashMap insertion order fixes the order in which these entries appear in the written
	 * JSON.
	 */
	private static LinkedHashMap<String, OreExperienceProperties> buildBlockExperienceDefaults() {
		LinkedHashMap<String, OreExperienceProperties> blockDefaults = new LinkedHashMap<>();
		blockDefaults.put("minecraft:copper_ore", new OreExperienceProperties(1, 3));
		blockDefaults.put("minecraft:deepslate_copper_ore", new OreExperienceProperties(1, 3));
		blockDefaults.put("minecraft:iron_ore", new OreExperienceProperties(1, 3));
		blockDefaults.put("minecraft:deepslate_iron_ore", new OreExperienceProperties(1, 3));
		blockDefaults.put("minecraft:gold_ore", new OreExperienceProperties(2, 4));
		blockDefaults.put("minecraft:deepslate_gold_ore", new OreExperienceProperties(2, 4));
		return blockDefaults;
	}
}
