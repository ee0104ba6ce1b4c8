/*
 * Picks the first ServiceLoader helper whose getConfigDirectory call links; a helper built on
 * classes of an absent loader throws LinkageError and is skipped, and having none fails class
 * initialization.
 */
package com.welleno.xphelper.platform;

import java.util.ServiceLoader;

public class Services {

	public static final IPlatformHelper PLATFORM = load();

	private static IPlatformHelper load() {
		for (IPlatformHelper helper : ServiceLoader.load(IPlatformHelper.class)) {
			try {
				helper.getConfigDirectory();
				return helper;
			} catch (LinkageError e) {
				// not this helper's loader
			}
		}
		throw new IllegalStateException("No platform helper for this loader");
	}
}
