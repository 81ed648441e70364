package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for the formula that makes a part of the page read-only. It
// keeps its settings; the stand-in's rendering does not use them.
public class XSPBeanReadOnlyWhen extends XSPBean {
	private String readOnlyWhen;

	public void setReadOnlyWhen(String readOnlyWhen) {
		this.readOnlyWhen = readOnlyWhen;
	}
}
