package com.soldanex.lwpbeans.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Translated labels, from the properties files of the class path: "/galnotro/galnotro" is
 * galnotro/galnotro.properties and its translations (galnotro_fr.properties...).
 */
public class NLSStrings {

	/**
	 * @return the label of the key in the language of the locale, the key itself when there is none
	 */
	public static String get(String path, String key, Locale locale) {
		try {
			String name = (path.startsWith("/") ? path.substring(1) : path).replace('/', '.');
			return ResourceBundle.getBundle(name, locale == null ? Locale.ENGLISH : locale).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
