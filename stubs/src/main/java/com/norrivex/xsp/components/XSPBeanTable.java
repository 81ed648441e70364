package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for a table bound to a path of an XML document. It keeps its
// settings; the stand-in's rendering does not use them.
public class XSPBeanTable extends XSPBean {
	private String tableID;
	private String xmlDocumentAlias;
	private String xmlPath;

	public void setTableID(String tableID) {
		this.tableID = tableID;
	}

	public void setXmlDocumentAlias(String xmlDocumentAlias) {
		this.xmlDocumentAlias = xmlDocumentAlias;
	}

	public void setXmlPath(String xmlPath) {
		this.xmlPath = xmlPath;
	}
}
