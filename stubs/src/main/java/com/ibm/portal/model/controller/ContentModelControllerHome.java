// Stand-in for the WebSphere Portal API type: gives the content model controller provider.
package com.ibm.portal.model.controller;

public interface ContentModelControllerHome {

	ContentModelControllerProvider getContentModelControllerProvider();
}
