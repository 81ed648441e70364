// Stand-in for the WebSphere Portal API type: a role of a community.
package com.ibm.portal.community;

public interface CommunityRole {

	String getRoleName();
}
