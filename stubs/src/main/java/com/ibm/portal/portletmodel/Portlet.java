// Stand-in for the WebSphere Portal API type: a deployed portlet.
package com.ibm.portal.portletmodel;

import com.ibm.portal.ObjectID;

public interface Portlet {

	String getPortletName();

	ObjectID getObjectID();
}
