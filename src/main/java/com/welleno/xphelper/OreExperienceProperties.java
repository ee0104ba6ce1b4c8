/*
 * Holds one block's inclusive experience range, mapped to JSON as min_xp and max_xp; CommonClass
 * skips entries whose min exceeds their max.
 */
package com.welleno.xphelper;

import com.google.gson.annotations.SerializedName;

public class OreExperienceProperties {

	@SerializedName("min_xp")
	public int min_xp;

	@SerializedName("max_xp")
	public int max_xp;

	public OreExperienceProperties(int min_xp, int max_xp) {
		this.min_xp = min_xp;
		this.max_xp = max_xp;
	}

	public void setMinXp(int value) {
		this.min_xp = value;
	}

	public void setMaxXp(int value) {
		this.max_xp = value;
	}

	public int getMinXp() {
		return this.min_xp;
	}

	public int getMaxXp() {
		return this.max_xp;
	}
}
