package com.norrivex.xsp.components;

import com.norrivex.xsp.page.XSPPage;

// Stand-in for the XSP engine's repeat over the nodes of an XML path of a page document. The
// stand-in loads no page documents, so the repeat has no entries and renders nothing.
public class XSPBeanXmlRepeat extends XSPBean {
	private String xmlDocumentAlias;
	private String xmlPath;

	public void setXmlDocumentAlias(String xmlDocumentAlias) {
		this.xmlDocumentAlias = xmlDocumentAlias;
	}

	public void setXmlPath(String xmlPath) {
		this.xmlPath = xmlPath;
	}

	@Override
	public boolean hides(XSPPage page) {
		return true;
	}
}
