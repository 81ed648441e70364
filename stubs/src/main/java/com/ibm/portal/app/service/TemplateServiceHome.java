// Stand-in for the WebSphere Portal API type: gives the service of one template.
package com.ibm.portal.app.service;

import com.ibm.portal.ObjectID;

public interface TemplateServiceHome {

	TemplateService getTemplateService(ObjectID templateId) throws Exception;
}
