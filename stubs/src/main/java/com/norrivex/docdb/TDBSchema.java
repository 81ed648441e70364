package com.norrivex.docdb;

import com.norrivex.util.xml.schema.XSDSchema;

/**
 * Stand-in for the document database of the platform: the schema (document type) of a document,
 * as declared in the view definitions file.
 */
public class TDBSchema {

	private final XSDSchema xsdSchema;

	public TDBSchema(String name, String rootElementName) {
		this.xsdSchema = new XSDSchema(name, rootElementName);
	}

	public String getName() {
		return xsdSchema.getName();
	}

	public XSDSchema getXSDSchema() {
		return xsdSchema;
	}
}
