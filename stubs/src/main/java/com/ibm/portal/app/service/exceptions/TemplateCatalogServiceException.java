// Stand-in for the WebSphere Portal API type: failure of a template catalog call.
package com.ibm.portal.app.service.exceptions;

public class TemplateCatalogServiceException extends Exception {

	public TemplateCatalogServiceException(String message) {
		super(message);
	}
}
