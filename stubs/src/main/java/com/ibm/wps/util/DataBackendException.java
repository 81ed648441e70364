// Stand-in for the WebSphere Portal type: failure of the portal datastore.
package com.ibm.wps.util;

public class DataBackendException extends Exception {

	public DataBackendException(String message) {
		super(message);
	}
}
