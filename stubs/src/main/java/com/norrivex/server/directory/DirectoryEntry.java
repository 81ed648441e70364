package com.norrivex.server.directory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the directory server of the platform: an entry of the directory, a user or a
 * group, with its attributes.
 */
public class DirectoryEntry {

	private final String dn;
	private final Map<String, String> attributes;

	public DirectoryEntry(String dn, Map<String, String> attributes) {
		this.dn = dn;
		this.attributes = new LinkedHashMap<String, String>(attributes);
	}

	public String getDn() {
		return dn;
	}

	public String getCn() {
		return getAttribute(LDAPSchema.CN);
	}

	/**
	 * @return the value of the attribute (its name in any case), null when the entry has none
	 */
	public String getAttribute(String name) {
		for (Map.Entry<String, String> attribute : attributes.entrySet()) {
			if (attribute.getKey().equalsIgnoreCase(name)) {
				return attribute.getValue();
			}
		}
		return null;
	}

	public Map<String, String> getAttributes() {
		return Collections.unmodifiableMap(attributes);
	}
}
