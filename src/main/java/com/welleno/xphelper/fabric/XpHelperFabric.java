/*
 * Fabric entry point that runs the shared initialization when the Fabric loader calls
 * onInitialize.
 */
package com.welleno.xphelper.fabric;

import com.welleno.xphelper.CommonClass;

import net.fabricmc.api.ModInitializer;

public class XpHelperFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        CommonClass.init();
    }
}
