package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for an input field bound to a path of an XML document. It
// keeps its settings; the stand-in's rendering does not use them.
public class XSPBeanInputField extends XSPBean {
	private String cgiParamName;
	private int dataTypes;
	private String dateFormat;
	private String decimalDigits;
	private String decimalMaximum;
	private String decimalMinimum;
	private boolean decimalUseUserLocale;
	private String defaultValue;
	private String errorMessage;
	private String requiredFieldMessage;
	private String xmlDocumentAlias;
	private String xmlPath;

	public void setCgiParamName(String cgiParamName) {
		this.cgiParamName = cgiParamName;
	}

	public void setDataTypes(int dataTypes) {
		this.dataTypes = dataTypes;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public void setDecimalDigits(String decimalDigits) {
		this.decimalDigits = decimalDigits;
	}

	public void setDecimalMaximum(String decimalMaximum) {
		this.decimalMaximum = decimalMaximum;
	}

	public void setDecimalMinimum(String decimalMinimum) {
		this.decimalMinimum = decimalMinimum;
	}

	public void setDecimalUseUserLocale(boolean decimalUseUserLocale) {
		this.decimalUseUserLocale = decimalUseUserLocale;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setRequiredFieldMessage(String requiredFieldMessage) {
		this.requiredFieldMessage = requiredFieldMessage;
	}

	public void setXmlDocumentAlias(String xmlDocumentAlias) {
		this.xmlDocumentAlias = xmlDocumentAlias;
	}

	public void setXmlPath(String xmlPath) {
		this.xmlPath = xmlPath;
	}
}
