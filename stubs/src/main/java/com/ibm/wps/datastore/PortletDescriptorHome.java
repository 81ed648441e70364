// Stand-in for the WebSphere Portal datastore type: finds the portlets of an application.
package com.ibm.wps.datastore;

import com.ibm.wps.util.DataBackendException;

import java.util.List;

public interface PortletDescriptorHome {

	List<PortletDescriptor> findByApplicationDescriptor(ApplicationDescriptor application) throws DataBackendException;
}
