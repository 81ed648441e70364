// Stand-in for the WebSphere Portal API type: gives the content model provider of a request.
package com.ibm.portal.model;

public interface ContentModelHome {

	ContentModelProvider getContentModelProvider();
}
