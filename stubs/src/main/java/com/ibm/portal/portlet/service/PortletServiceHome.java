// Stand-in for the WebSphere Portal API type: gives a portlet service by its interface.
package com.ibm.portal.portlet.service;

public interface PortletServiceHome {

	Object getPortletService(Class<?> service) throws PortletServiceUnavailableException;
}
