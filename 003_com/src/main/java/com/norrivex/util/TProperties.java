package com.norrivex.util;

import java.util.Properties;

/**
 * The settings of the platform (keys such as "fb.xsp.forcedLanguage"), filled at start-up from
 * the settings file.
 */
public class TProperties {

	private static Properties properties = new Properties();

	public static void setProperties(Properties settings) {
		properties = settings;
	}

	/**
	 * @return the value of the setting, null when it is not set
	 */
	public static String getString(String key) {
		return properties.getProperty(key);
	}

	/**
	 * @return true when the setting is "true" (in any case), false otherwise
	 */
	public static boolean getBoolean(String key) {
		return Boolean.parseBoolean(getString(key));
	}
}
