// Stand-in for the WebSphere Portal API type: the catalog of the composite applications (places).
package com.ibm.portal.app.service;

import com.ibm.portal.ObjectID;

import java.util.List;

public interface ApplicationCatalogService {

	List<ObjectID> findAllApplications() throws Exception;

	List<ObjectID> findAllApplicationsByTemplate(ObjectID templateId) throws Exception;

	void dispose();
}
