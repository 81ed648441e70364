// Stand-in for the WebSphere Portal datastore type: a deployed portlet.
package com.ibm.wps.datastore;

import com.ibm.portal.ObjectID;

public interface PortletDescriptor {

	String getPortletName();

	ObjectID getObjectID();
}
