// Stand-in for the WebSphere security type: failure of a security call.
package com.ibm.websphere.security;

public class WSSecurityException extends Exception {

	public WSSecurityException(String message) {
		super(message);
	}
}
