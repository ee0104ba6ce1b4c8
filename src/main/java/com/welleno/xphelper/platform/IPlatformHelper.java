/*
 * Each loader's implementation tells shared code which folder holds the config file.
 */
package com.welleno.xphelper.platform;

import java.nio.file.Path;

public interface IPlatformHelper {

	Path getConfigDirectory();
}
