// Stand-in for the WebSphere Portal API type: membership of the communities behind applications.
package com.ibm.portal.community;

import com.ibm.portal.ObjectID;

import java.util.Collection;
import java.util.Set;

public interface CommunityController {

	boolean isUserMemberOfCommunity(ObjectID communityId) throws Exception;

	Collection<CommunityRole> getCommunityRolesForCommunity(ObjectID communityId) throws Exception;

	void addMemberToCommunityRole(CommunityRole role, Set<?> members) throws Exception;
}
