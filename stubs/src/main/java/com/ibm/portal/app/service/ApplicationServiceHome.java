// Stand-in for the WebSphere Portal API type: gives the service of one application.
package com.ibm.portal.app.service;

import com.ibm.portal.ObjectID;

public interface ApplicationServiceHome {

	ApplicationService getApplicationService(ObjectID applicationId) throws Exception;
}
