package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for a selection list with its lookup of choices. It keeps its
// settings; the stand-in's rendering does not use them.
public class XSPBeanSelect extends XSPBean {
	private String lookupFormula;
	private int lookupOrder;
	private int lookupType;
	private String lookupValues;
	private String xmlDocumentAlias;
	private String xmlPath;

	public void setLookupFormula(String lookupFormula) {
		this.lookupFormula = lookupFormula;
	}

	public void setLookupOrder(int lookupOrder) {
		this.lookupOrder = lookupOrder;
	}

	public void setLookupType(int lookupType) {
		this.lookupType = lookupType;
	}

	public void setLookupValues(String lookupValues) {
		this.lookupValues = lookupValues;
	}

	public void setXmlDocumentAlias(String xmlDocumentAlias) {
		this.xmlDocumentAlias = xmlDocumentAlias;
	}

	public void setXmlPath(String xmlPath) {
		this.xmlPath = xmlPath;
	}
}
