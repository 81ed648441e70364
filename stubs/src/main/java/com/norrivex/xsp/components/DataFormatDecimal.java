package com.norrivex.xsp.components;

// Stand-in for the XSP engine's number format of displayed values. It keeps its settings; the stand-in
// displays no bound values.
public class DataFormatDecimal {
	private String emptyString;
	private String format;

	public void setEmptyString(String emptyString) {
		this.emptyString = emptyString;
	}

	public void setFormat(String format) {
		this.format = format;
	}
}
