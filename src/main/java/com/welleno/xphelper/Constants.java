/*
 * Shared identifiers: MOD_ID names the config file and MOD_NAME names the shared logger.
 */
package com.welleno.xphelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

	public static final String MOD_ID = "xplicious";
	public static final String MOD_NAME = "XPlicious";
	public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

}
