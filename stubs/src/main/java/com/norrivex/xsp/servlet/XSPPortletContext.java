package com.norrivex.xsp.servlet;

/**
 * Stand-in for the XSP engine of the platform: a request that comes through a portlet of a
 * portal.
 */
public abstract class XSPPortletContext extends XSPAbstractContext {

	/**
	 * @return whether the portal's session of the user began with this request
	 */
	public abstract boolean isNewSession();
}
