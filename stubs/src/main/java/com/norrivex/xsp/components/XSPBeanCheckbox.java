package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for a checkbox bound to a path of an XML document. It keeps
// its settings; the stand-in's rendering does not use them.
public class XSPBeanCheckbox extends XSPBean {
	private String cgiParamName;
	private boolean checkedByDefault;
	private String checkedValue;
	private boolean inputTagCheckbox;
	private String uncheckedValue;
	private String xmlDocumentAlias;
	private String xmlPath;

	public void setCgiParamName(String cgiParamName) {
		this.cgiParamName = cgiParamName;
	}

	public void setCheckedByDefault(boolean checkedByDefault) {
		this.checkedByDefault = checkedByDefault;
	}

	public void setCheckedValue(String checkedValue) {
		this.checkedValue = checkedValue;
	}

	public void setInputTagCheckbox(boolean inputTagCheckbox) {
		this.inputTagCheckbox = inputTagCheckbox;
	}

	public void setUncheckedValue(String uncheckedValue) {
		this.uncheckedValue = uncheckedValue;
	}

	public void setXmlDocumentAlias(String xmlDocumentAlias) {
		this.xmlDocumentAlias = xmlDocumentAlias;
	}

	public void setXmlPath(String xmlPath) {
		this.xmlPath = xmlPath;
	}
}
