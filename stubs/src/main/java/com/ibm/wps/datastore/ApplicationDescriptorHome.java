// Stand-in for the WebSphere Portal datastore type: finds portlet applications.
package com.ibm.wps.datastore;

import com.ibm.wps.util.DataBackendException;

import java.util.List;

public interface ApplicationDescriptorHome {

	List<ApplicationDescriptor> findByName(String name) throws DataBackendException;
}
