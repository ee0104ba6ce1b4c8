package com.welleno.xphelper.neoforge;

import com.welleno.xphelper.CommonClass;
import com.welleno.xphelper.Constants;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * This class is the entrypoint for the mod on NeoForge.
 */
@Mod(Constants.MOD_ID)
public class XpHelperNeoForge {

	public XpHelperNeoForge(IEventBus eventBus) {

		// This method is invoked by the NeoForge mod loader when it is ready
		// to load the mod.
		eventBus.addListener(this::onRegister);

	}

	/**
	 * RegisterEvent fires once per registry, so init runs repeatedly; each run rereads the config
	 * and rebuilds the map.
	 */
	private void onRegister(RegisterEvent event) {
		CommonClass.init();
	}

}
