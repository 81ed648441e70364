// Stand-in for the WebSphere Portal API type: gives the community controller.
package com.ibm.portal.community;

public interface CommunityHome {

	CommunityController getController() throws Exception;
}
