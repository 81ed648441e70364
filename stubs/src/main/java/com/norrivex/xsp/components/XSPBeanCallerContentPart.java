package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for a part of the page handed to a component, shown under a
// label. It keeps its settings; the stand-in's rendering does not use them.
public class XSPBeanCallerContentPart extends XSPBean {
	private String label;

	public void setLabel(String label) {
		this.label = label;
	}
}
