package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for a value the page publishes to other pages. It keeps its
// settings; the stand-in's rendering does not use them.
public class XSPBeanPublish extends XSPBean {
	private String alias;
	private String formula;
	private String type;

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public void setType(String type) {
		this.type = type;
	}
}
