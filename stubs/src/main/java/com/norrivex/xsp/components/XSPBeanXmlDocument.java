package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for an XML document of the database opened by the page. It
// keeps its settings; the stand-in's rendering does not use them.
public class XSPBeanXmlDocument extends XSPBean {
	private String action;
	private boolean autoedit;
	private String database;
	private String key;
	private String mainAlias;
	private boolean noUrl;
	private String prefixInUrl;
	private String reloadFormula;
	private String schema;
	private String view;
	private String workflowAlias;

	public void setAction(String action) {
		this.action = action;
	}

	public void setAutoedit(boolean autoedit) {
		this.autoedit = autoedit;
	}

	public void setDatabase(String database) {
		this.database = database;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setMainAlias(String mainAlias) {
		this.mainAlias = mainAlias;
	}

	public void setNoUrl(boolean noUrl) {
		this.noUrl = noUrl;
	}

	public void setPrefixInUrl(String prefixInUrl) {
		this.prefixInUrl = prefixInUrl;
	}

	public void setReloadFormula(String reloadFormula) {
		this.reloadFormula = reloadFormula;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public void setView(String view) {
		this.view = view;
	}

	public void setWorkflowAlias(String workflowAlias) {
		this.workflowAlias = workflowAlias;
	}
}
