package com.norrivex.xsp.components;

// Stand-in for the XSP engine's bean for a view of the database shown by the page. It keeps its
// settings; the stand-in's rendering does not use them.
public class XSPBeanXmlView extends XSPBean {
	private boolean computeTotals;
	private String database;
	private boolean ignoreReloadFlag;
	private String mainAlias;
	private boolean noUrlDatabase;
	private boolean noUrlView;
	private String prefixInUrl;
	private int serVersion;
	private String subQuery;
	private String viewId;

	public void setComputeTotals(boolean computeTotals) {
		this.computeTotals = computeTotals;
	}

	public void setDatabase(String database) {
		this.database = database;
	}

	public void setIgnoreReloadFlag(boolean ignoreReloadFlag) {
		this.ignoreReloadFlag = ignoreReloadFlag;
	}

	public void setMainAlias(String mainAlias) {
		this.mainAlias = mainAlias;
	}

	public void setNoUrlDatabase(boolean noUrlDatabase) {
		this.noUrlDatabase = noUrlDatabase;
	}

	public void setNoUrlView(boolean noUrlView) {
		this.noUrlView = noUrlView;
	}

	public void setPrefixInUrl(String prefixInUrl) {
		this.prefixInUrl = prefixInUrl;
	}

	public void setSerVersion(int serVersion) {
		this.serVersion = serVersion;
	}

	public void setSubQuery(String subQuery) {
		this.subQuery = subQuery;
	}

	public void setViewId(String viewId) {
		this.viewId = viewId;
	}
}
