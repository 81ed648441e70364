package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for the XML path a part of the page is bound to. It keeps its
// settings; the stand-in's rendering does not use them.
public class XSPBeanXmlPath extends XSPBean {
	private String xmlDocumentAlias;
	private String xmlPath;

	public void setXmlDocumentAlias(String xmlDocumentAlias) {
		this.xmlDocumentAlias = xmlDocumentAlias;
	}

	public void setXmlPath(String xmlPath) {
		this.xmlPath = xmlPath;
	}
}
