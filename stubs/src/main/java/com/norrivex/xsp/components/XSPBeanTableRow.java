package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for a row of such a table. It keeps its settings; the stand-
// in's rendering does not use them.
public class XSPBeanTableRow extends XSPBean {
	private int rowType;

	public void setRowType(int rowType) {
		this.rowType = rowType;
	}
}
