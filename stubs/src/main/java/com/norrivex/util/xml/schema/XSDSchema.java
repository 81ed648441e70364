package com.norrivex.util.xml.schema;

/**
 * Stand-in for the platform's XML schemas of document types (not in the repository): names the
 * document schema and the root element of its documents. The platform keeps no XSD files here.
 */
public class XSDSchema {

	private final String name;
	private final String rootElementName;

	public XSDSchema(String name, String rootElementName) {
		this.name = name;
		this.rootElementName = rootElementName;
	}

	public String getName() {
		return name;
	}

	public String getRootElementName() {
		return rootElementName;
	}
}
