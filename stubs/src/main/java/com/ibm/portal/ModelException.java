// Stand-in for the WebSphere Portal API type: failure of a portal model call.
package com.ibm.portal;

public class ModelException extends Exception {

	public ModelException(String message) {
		super(message);
	}
}
