// Stand-in for the WebSphere Portal API type: from a portlet on a page to its definition.
package com.ibm.portal.portletmodel;

import com.ibm.portal.content.LayoutControl;

public interface PortletModel {

	Object getPortletWindow(LayoutControl control) throws Exception;

	Object getPortletEntity(Object window) throws Exception;

	PortletDefinition getPortletDefinition(Object entity) throws Exception;

	Portlet getPortlet(PortletDefinition definition) throws Exception;
}
