package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for the properties of a page. It keeps its settings; the
// stand-in's rendering does not use them.
public class XSPBeanPageProperties extends XSPBean {
	private boolean authenticationRequired;

	public void setAuthenticationRequired(boolean authenticationRequired) {
		this.authenticationRequired = authenticationRequired;
	}
}
