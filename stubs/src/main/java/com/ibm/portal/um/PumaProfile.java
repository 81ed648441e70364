// Stand-in for the WebSphere Portal API type: the profile of the current user.
package com.ibm.portal.um;

public interface PumaProfile {

	User getCurrentUser() throws Exception;
}
