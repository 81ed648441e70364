package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for tag content taken from an XML path. It keeps its settings;
// the stand-in's rendering does not use them.
public class XSPBeanXmlTagContent extends XSPBean {
	private boolean contentHtmlSpace;
	private boolean contentParseHtml;
	private boolean contentReplaceTag;
	private DataFormatDateTime dateTimeFormat;
	private DataFormatDecimal decimalFormat;
	private String xmlDocumentAlias;
	private String xmlPath;

	public void setContentHtmlSpace(boolean contentHtmlSpace) {
		this.contentHtmlSpace = contentHtmlSpace;
	}

	public void setContentParseHtml(boolean contentParseHtml) {
		this.contentParseHtml = contentParseHtml;
	}

	public void setContentReplaceTag(boolean contentReplaceTag) {
		this.contentReplaceTag = contentReplaceTag;
	}

	public void setDisplayFormat(DataFormatDateTime dateTimeFormat) {
		this.dateTimeFormat = dateTimeFormat;
	}

	public void setDisplayFormat(DataFormatDecimal decimalFormat) {
		this.decimalFormat = decimalFormat;
	}

	public void setXmlDocumentAlias(String xmlDocumentAlias) {
		this.xmlDocumentAlias = xmlDocumentAlias;
	}

	public void setXmlPath(String xmlPath) {
		this.xmlPath = xmlPath;
	}
}
