package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for a script run on an event of the page. It keeps its
// settings; the stand-in's rendering does not use them.
public class XSPBeanScriptEvent extends XSPBean {
	private String eventFormula;
	private String eventName;

	public void setEventFormula(String eventFormula) {
		this.eventFormula = eventFormula;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}
}
