// Stand-in for the WebSphere Portal datastore type: gives the home of a datastore resource. This
// stand-in holds no deployed portlet applications, so every home finds nothing.
package com.ibm.wps.datastore;

import java.util.Collections;

public class ResourceHomeFactory {

	public static Object getResourceHome(Class<?> home, Object domain) {
		if (home == ApplicationDescriptorHome.class) {
			return (ApplicationDescriptorHome) name -> Collections.emptyList();
		}
		return (PortletDescriptorHome) application -> Collections.emptyList();
	}
}
