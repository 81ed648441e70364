/*
 * Declares the operations a provider offers on team spaces (places): adding and removing members
 * with a role id, listing members and their roles, finding the current team space and its document
 * library, and reading place roles. Methods that take a Context work out the current team space
 * from the request context, while the IServiceConnector overloads work on an explicit place
 * without one. The two role-id constants supply the default roles, and QuickrRole carries a role's
 * guid, id and title.
 */
package com.soldanex.quickr;

import com.norrivex.xsp.servlet.Context;
import com.soldanex.lotus.IServiceConnector;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public interface IProviderQuickrUtil 
{
	public static final String TEAMPSPACE_MANAGER_ROLE_ID = "manager";
	/**
	 * Used by ProviderQuickrUtilAbstract as the role given when a member is added without naming
	 * one.
	 */
	public static final String TEAMPSPACE_CONTRIBUTOR_ROLE_ID = "user";		
		
	public boolean addMemberToCurrentTeamSpace(Context context,
			String memberDN); 

	public boolean addMemberWithRoleToCurrentTeamSpace(Context context,
			String memberDN, String teamSpaceRoleId);	
	
	public boolean addMemberToTeamSpace(Context context, String teamSpaceId,
			String memberDN);

	/**
	 * The role id comes before memberDN here, while the current-team-space variant above takes
	 * memberDN first.
	 */
	public boolean addMemberWithRoleToTeamSpace(Context context,
			String teamSpaceId, String teamSpaceRoleId, String memberDN);

	public boolean addMemberWithRoleToTeamSpace(IServiceConnector serviceConnector,
			String teamSpaceId, String teamSpaceRoleId, String memberDN);
	
	public boolean removeMemberOfCurrentTeamSpace(Context context,
			String memberDN);

	public boolean removeMemberOfTeamSpace(Context context, String teamSpaceId,
			String memberDN);

	public String[] getAllMembersDnOfCurrentTeamSpace(Context context);
	public String[] getAllMembersDnByRoleOfCurrentTeamSpace(Context context, String teamSpaceRoleId);
	public HashMap getAllMembersDnAndRolesOfCurrentTeamSpace(Context context);
	public HashMap getAllMembersDnAndRolesOfTeamSpace(Context context,String teamSpaceId);

	public QuickrRole getMemberRoleOfPlace(Context context, String memberDN,String placeId);
	public QuickrRole getMemberRoleOfCurrentPlace(Context context, String memberDN);
	
	public String getCurrentTeamSpaceId(Context context);
	public String[] getAllTeamSpaceIds(Context context);
	
	public String getCurrentTeamSpaceMetaDataValue(Context context,String metaDataKey);
	
	public String getCurrentDocumentLibraryHrefId(Context context);
	public String getDocumentLibraryHrefIdOfTeamSpace(Context context,String teamSpaceId);
	
	public HttpServletRequest getHttpServletRequest(Context context);
	
	public QuickrRole[] getRolesOfPlace(Context context, String placeId);
	public String[] getRoleIdsOfPlace(IServiceConnector serviceConnector, String placeId);
	public QuickrRole getRoleOfPlaceById(Context context, String placeId, String roleId);
	
	
	/**
	 * Plain data holder with public fields and no behaviour; callers read and fill the fields
	 * directly.
	 */
	public static class QuickrRole
	{
		public String guid;
		public String id;
		public String title;
	}
	
		
}
