// Stand-in for the WebSphere Portal API type: the user management entry point.
package com.ibm.portal.um;

public interface PumaHome {

	PumaProfile getProfile();

	PumaLocator getLocator();
}
