// Stand-in for the WebSphere Portal API type: finds users.
package com.ibm.portal.um;

public interface PumaLocator {

	User findUserByIdentifier(String identifier) throws Exception;
}
