package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for a script or style file the page refers to. It keeps its
// settings; the stand-in's rendering does not use them.
public class XSPBeanFileReference extends XSPBean {
	private String fileName;
	private String fileType;

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
}
