package com.norrivex.xsp.components;

import com.norrivex.xsp.page.XSPPage;

// Stand-in for the XSP engine's formula content bean: the value of its formula replaces the
// content of the container's element, or the element itself. The value is text, or HTML when the
// bean says so. A formula the stand-in cannot evaluate leaves what the page source gives.
public class XSPBeanFormulaTagContent extends XSPBean {
	private String contentFormula;
	private boolean contentHtmlSpace;
	private boolean contentParseHtml;
	private boolean contentReplaceTag;
	private DataFormatDateTime dateTimeFormat;
	private DataFormatDecimal decimalFormat;

	public void setContentFormula(String contentFormula) {
		this.contentFormula = contentFormula;
	}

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

	@Override
	public String getContent(XSPPage page) {
		Object result = XSPFormula.evaluate(contentFormula, page);
		if (result == null)
			return null;
		return contentParseHtml ? XSPFormula.toText(result) : XSPFormula.toHtml(result);
	}

	@Override
	public boolean replacesTag() {
		return contentReplaceTag;
	}
}
