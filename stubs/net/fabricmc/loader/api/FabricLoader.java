// Stand-in for Fabric Loader's FabricLoader: the config folder in the working folder.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {

	/**
	 * A fixed relative path here; Fabric Loader gives the game folder's config path.
	 */
	static FabricLoader getInstance() {
		return () -> Path.of("config");
	}

	Path getConfigDir();
}
