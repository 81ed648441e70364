package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for the form that saves the page's document. It keeps its
// settings; the stand-in's rendering does not use them.
public class XSPBeanForm extends XSPBean {
	private int commitOkType;
	private String commitOkUrl;
	private boolean saveDocument;
	private boolean saveIndependently;
	private String saveOnlyWhen;

	public void setCommitOkType(int commitOkType) {
		this.commitOkType = commitOkType;
	}

	public void setCommitOkUrl(String commitOkUrl) {
		this.commitOkUrl = commitOkUrl;
	}

	public void setSaveDocument(boolean saveDocument) {
		this.saveDocument = saveDocument;
	}

	public void setSaveIndependently(boolean saveIndependently) {
		this.saveIndependently = saveIndependently;
	}

	public void setSaveOnlyWhen(String saveOnlyWhen) {
		this.saveOnlyWhen = saveOnlyWhen;
	}
}
