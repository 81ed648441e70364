package com.soldanex.xsp.portlet;

import com.norrivex.xsp.servlet.XSPPortletContext;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;

/**
 * A request that comes through a JSR 168 portlet, with the portlet's request and response. Portals
 * whose portlet request is also the servlet request give it as the HTTP request.
 */
public class XSPPortletContextJSR168 extends XSPPortletContext {

	private final PortletRequest request;
	private final PortletResponse response;

	public XSPPortletContextJSR168(PortletRequest request, PortletResponse response) {
		this.request = request;
		this.response = response;
	}

	public PortletRequest getPortletRequest() {
		return request;
	}

	public PortletResponse getPortletResponse() {
		return response;
	}

	public PortletSession getPortletSession() {
		return request.getPortletSession();
	}

	public HttpServletRequest getHttpRequest() {
		return request instanceof HttpServletRequest ? (HttpServletRequest) request : null;
	}

	public String getUrlParameter(String name) {
		return request.getParameter(name);
	}

	public boolean isNewSession() {
		return request.getPortletSession().isNew();
	}
}
