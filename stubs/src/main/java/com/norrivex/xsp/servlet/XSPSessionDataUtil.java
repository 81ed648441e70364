package com.norrivex.xsp.servlet;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the XSP engine of the platform: the servlet request that the current thread
 * serves, set by the engine (see Context) for the code that has no Context at hand.
 */
public class XSPSessionDataUtil {

	private static final ThreadLocal<XSPSessionDataUtil> CURRENT = new ThreadLocal<XSPSessionDataUtil>();

	private final HttpServletRequest request;

	private XSPSessionDataUtil(HttpServletRequest request) {
		this.request = request;
	}

	/**
	 * @return the data of the current thread's request, null when the thread serves none
	 */
	public static XSPSessionDataUtil get() {
		return CURRENT.get();
	}

	/**
	 * Binds the request to the current thread, or unbinds it when null.
	 */
	public static void set(HttpServletRequest request) {
		if (request == null) {
			CURRENT.remove();
		} else {
			CURRENT.set(new XSPSessionDataUtil(request));
		}
	}

	public HttpServletRequest getHttpServletRequest() {
		return request;
	}

	/**
	 * @return the URL of the web application: scheme, host, port and context path
	 */
	public String getBaseUrlContextPath() {
		String url = request.getRequestURL().toString();
		String uri = request.getRequestURI();
		return url.substring(0, url.length() - uri.length()) + request.getContextPath();
	}
}
