package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for a script run on an event of an XML document of the page.
// It keeps its settings; the stand-in's rendering does not use them.
public class XSPBeanDocumentEvent extends XSPBean {
	private String documentAlias;
	private String eventFormula;
	private String eventName;

	public void setDocumentAlias(String documentAlias) {
		this.documentAlias = documentAlias;
	}

	public void setEventFormula(String eventFormula) {
		this.eventFormula = eventFormula;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}
}
