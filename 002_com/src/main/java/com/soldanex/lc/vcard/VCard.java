package com.soldanex.lc.vcard;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * A parsed vCard: each property key, as written before the ':' (e.g. "EMAIL;INTERNET"), with its
 * values.
 */
public class VCard {

	private LinkedHashMap<String, List<String>> properties = new LinkedHashMap<String, List<String>>();

	/**
	 * A later property with the same key replaces the earlier one.
	 */
	public void put(String key, List<String> values) {
		properties.put(key, values);
	}

	/**
	 * The first value of the property, or null when the card has no such property.
	 */
	public String getValue(String key) {
		List<String> values = properties.get(key);
		if (values == null || values.isEmpty())
			return null;
		return values.get(0);
	}
}
