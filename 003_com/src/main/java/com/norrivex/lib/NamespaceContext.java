package com.norrivex.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;

/**
 * The namespace prefixes that an XPath expression given to JDom uses.
 */
public class NamespaceContext implements javax.xml.namespace.NamespaceContext {

	private final Map<String, String> uris = new HashMap<String, String>();

	public void addNamespace(String prefix, String uri) {
		uris.put(prefix, uri);
	}

	public String getNamespaceURI(String prefix) {
		String uri = uris.get(prefix);
		return uri == null ? XMLConstants.NULL_NS_URI : uri;
	}

	public String getPrefix(String namespaceURI) {
		Iterator<String> prefixes = getPrefixes(namespaceURI);
		return prefixes.hasNext() ? prefixes.next() : null;
	}

	public Iterator<String> getPrefixes(String namespaceURI) {
		List<String> prefixes = new ArrayList<String>();
		for (Map.Entry<String, String> entry : uris.entrySet()) {
			if (entry.getValue().equals(namespaceURI)) {
				prefixes.add(entry.getKey());
			}
		}
		return prefixes.iterator();
	}
}
