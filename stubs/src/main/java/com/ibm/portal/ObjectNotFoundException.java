// Stand-in for the WebSphere Portal API type: a model node that does not exist.
package com.ibm.portal;

public class ObjectNotFoundException extends ModelException {

	public ObjectNotFoundException(String message) {
		super(message);
	}
}
