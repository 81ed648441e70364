package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for an action the page runs on the server. It keeps its
// settings; the stand-in's rendering does not use them.
public class XSPBeanServerAction extends XSPBean {
	private int commitOkType;
	private String commitOkUrl;
	private String formula;
	private boolean nocheck;
	private boolean processForm;
	private boolean saveDocument;
	private int type;
	private boolean validateForm;

	public void setCommitOkType(int commitOkType) {
		this.commitOkType = commitOkType;
	}

	public void setCommitOkUrl(String commitOkUrl) {
		this.commitOkUrl = commitOkUrl;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public void setNocheck(boolean nocheck) {
		this.nocheck = nocheck;
	}

	public void setProcessForm(boolean processForm) {
		this.processForm = processForm;
	}

	public void setSaveDocument(boolean saveDocument) {
		this.saveDocument = saveDocument;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setValidateForm(boolean validateForm) {
		this.validateForm = validateForm;
	}
}
