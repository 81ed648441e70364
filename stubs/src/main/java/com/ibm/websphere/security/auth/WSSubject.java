// Stand-in for the WebSphere security type: the subject a thread runs as. Nothing logs in on this
// machine, so there is no run-as subject.
package com.ibm.websphere.security.auth;

import com.ibm.websphere.security.WSSecurityException;

import javax.security.auth.Subject;

public class WSSubject {

	public static Subject getRunAsSubject() throws WSSecurityException {
		return null;
	}
}
