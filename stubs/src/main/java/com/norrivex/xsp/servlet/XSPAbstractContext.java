package com.norrivex.xsp.servlet;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the XSP engine of the platform (not in the repository): what a request comes
 * through, a servlet or a portlet.
 */
public abstract class XSPAbstractContext {

	/**
	 * @return the value of the request's parameter, null when it has none
	 */
	public abstract String getUrlParameter(String name);

	/**
	 * @return the servlet request, null when the portal does not give it
	 */
	public abstract HttpServletRequest getHttpRequest();
}
