package com.norrivex.xsp.components;

// Stand-in for the XSP engine's date format of displayed values. It keeps its settings; the stand-in
// displays no bound values.
public class DataFormatDateTime {
	private String format;

	public void setFormat(String format) {
		this.format = format;
	}
}
