// Stand-in for the WebSphere Portal API type: gives the template catalog service.
package com.ibm.portal.app.service;

public interface TemplateCatalogServiceHome {

	TemplateCatalogService getTemplateCatalogService() throws Exception;
}
