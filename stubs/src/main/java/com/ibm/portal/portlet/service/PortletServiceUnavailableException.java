// Stand-in for the WebSphere Portal API type: a portlet service that cannot be had.
package com.ibm.portal.portlet.service;

public class PortletServiceUnavailableException extends Exception {

	public PortletServiceUnavailableException(String message) {
		super(message);
	}
}
