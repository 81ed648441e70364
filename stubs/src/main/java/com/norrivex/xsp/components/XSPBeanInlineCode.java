package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for code put inline in a tag. It keeps its settings; the
// stand-in's rendering does not use them.
public class XSPBeanInlineCode extends XSPBean {
	private String tagCode;
	private String tagName;

	public void setTagCode(String tagCode) {
		this.tagCode = tagCode;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}
}
