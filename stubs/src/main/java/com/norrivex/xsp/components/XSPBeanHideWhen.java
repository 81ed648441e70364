package com.norrivex.xsp.components;

import com.norrivex.xsp.page.XSPPage;

// Stand-in for the XSP engine's hide-when bean: its formula hides the container when true. A
// formula the stand-in cannot evaluate hides nothing.
public class XSPBeanHideWhen extends XSPBean {
	private String hideWhen;

	public void setHideWhen(String hideWhen) {
		this.hideWhen = hideWhen;
	}

	@Override
	public boolean hides(XSPPage page) {
		return Boolean.TRUE.equals(XSPFormula.evaluate(hideWhen, page));
	}
}
