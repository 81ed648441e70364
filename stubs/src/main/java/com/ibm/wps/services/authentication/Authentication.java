// Stand-in for the WebSphere Portal authentication service. The stand-in portal runs every action
// with the rights it has, so running as domain administrator only runs the action.
package com.ibm.wps.services.authentication;

import com.ibm.wps.datastore.domains.DatabaseDomain;

import java.security.PrivilegedExceptionAction;

public class Authentication {

	private static final Authentication SERVICE = new Authentication();

	public static Authentication getService() {
		return SERVICE;
	}

	public Object runAsDomainAdministrator(DatabaseDomain domain, PrivilegedExceptionAction<?> action) throws Exception {
		return action.run();
	}
}
