package com.norrivex.xsp.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the XSP engine of the platform: a request that comes through the servlet.
 */
public class XSPServletContext extends XSPAbstractContext {

	private final HttpServletRequest request;
	private final HttpServletResponse response;

	public XSPServletContext(HttpServletRequest request, HttpServletResponse response) {
		this.request = request;
		this.response = response;
	}

	public HttpServletRequest getHttpRequest() {
		return request;
	}

	public HttpServletResponse getHttpResponse() {
		return response;
	}

	public String getUrlParameter(String name) {
		return request.getParameter(name);
	}

	public Object getSessionAttribute(String name) {
		return request.getSession().getAttribute(name);
	}

	public void setSessionAttribute(String name, Object value) {
		request.getSession().setAttribute(name, value);
	}
}
