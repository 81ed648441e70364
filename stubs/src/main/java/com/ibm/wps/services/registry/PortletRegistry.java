// Stand-in for the WebSphere Portal portlet registry. The stand-in portal holds no deployed
// portlets, so no definition is found.
package com.ibm.wps.services.registry;

import com.ibm.portal.ObjectID;
import com.ibm.portal.portletmodel.PortletDefinition;

public class PortletRegistry {

	private static final PortletRegistry INSTANCE = new PortletRegistry();

	public static PortletRegistry getInstance() {
		return INSTANCE;
	}

	public PortletDefinition getPortletDefinition(ObjectID portletId) {
		return null;
	}
}
