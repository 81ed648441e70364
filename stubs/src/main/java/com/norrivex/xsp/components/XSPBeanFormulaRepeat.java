package com.norrivex.xsp.components;

import com.norrivex.xsp.page.XSPPage;

// Stand-in for the XSP engine's repeat over the entries its formula returns. Such a formula is a
// script, which the stand-in does not run, so the repeat has no entries and renders nothing.
public class XSPBeanFormulaRepeat extends XSPBean {
	private String formula;
	private String repeatLength;
	private String repeatStartIndex;

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public void setRepeatLength(String repeatLength) {
		this.repeatLength = repeatLength;
	}

	public void setRepeatStartIndex(String repeatStartIndex) {
		this.repeatStartIndex = repeatStartIndex;
	}

	@Override
	public boolean hides(XSPPage page) {
		return true;
	}
}
