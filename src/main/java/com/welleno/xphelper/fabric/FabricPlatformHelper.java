/*
 * Gives the shared platform interface the config directory, taken from the running Fabric loader.
 */
package com.welleno.xphelper.fabric;

import com.welleno.xphelper.platform.IPlatformHelper;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class FabricPlatformHelper implements IPlatformHelper {

    @Override
    public Path getConfigDirectory() {
        return FabricLoader.getInstance().getConfigDir();
    }
}
