// Stand-in for the WebSphere Portal API type: gives the application catalog service.
package com.ibm.portal.app.service;

public interface ApplicationCatalogServiceHome {

	ApplicationCatalogService getApplicationCatalogService() throws Exception;
}
