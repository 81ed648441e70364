package com.norrivex.xsp.servlet;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the XSP engine of the platform: a request through a portlet of the IBM portal,
 * which hands the portlet the servlet request.
 */
public class XSPPortletContextWPS extends XSPPortletContext {

	private final HttpServletRequest request;

	public XSPPortletContextWPS(HttpServletRequest request) {
		this.request = request;
	}

	public HttpServletRequest getPortletRequest() {
		return request;
	}

	public HttpServletRequest getHttpRequest() {
		return request;
	}

	public String getUrlParameter(String name) {
		return request.getParameter(name);
	}

	public boolean isNewSession() {
		return request.getSession().isNew();
	}
}
