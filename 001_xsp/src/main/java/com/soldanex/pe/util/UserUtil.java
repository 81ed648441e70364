package com.soldanex.pe.util;

import com.norrivex.docdb.TDBSession;
import com.norrivex.util.TString;

import java.util.ArrayList;
import java.util.List;

/**
 * Users of a site or a project by role.
 */
public class UserUtil {

	private static final String SITE_MANAGER_ROLE = "pe_sitemanager";

	/**
	 * @return true when the user's role on the site is site manager
	 */
	public static boolean isSiteManagerForSite(TDBSession session, String siteId, String userDn) {
		return SITE_MANAGER_ROLE.equals(session.getLookupValue("tg_pe_galnotro", "allsiteusersbysiteidanddn", siteId + "|" + userDn, "role"));
	}

	/**
	 * @return the dns of the users whose role on the site is the role
	 */
	public static String[] getUsersDNByGlobalRole(TDBSession session, String roleId, String siteId) {
		String[] users = session.getLookupValues("tg_pe_galnotro", "allsiteusersbysiteidanddn", siteId, "dn|role");
		List<String> dns = new ArrayList<String>();
		for (int i = 0; i < users.length; i++) {
			String[] user = TString.splitString(users[i], '|');
			if (user[1].equals(roleId))
				dns.add(user[0]);
		}
		return dns.toArray(new String[dns.size()]);
	}

	/**
	 * @return the dns of the users of the project whose security profile (the custom one when
	 *         they have it) is the role
	 */
	public static String[] getUsersDNByLocalRole(TDBSession session, String roleId, String siteId, String projectId) {
		String[] users = session.getLookupValues("tg_pe_project", "allusersbysiteidprojectidanddn", siteId + "|" + projectId, "userdn|securityprofile|customsecurityprofile");
		List<String> dns = new ArrayList<String>();
		for (int i = 0; i < users.length; i++) {
			String[] user = TString.splitString(users[i], '|');
			String profile = TString.isEmpty(user[2]) ? user[1] : user[2];
			if (profile.equals(roleId))
				dns.add(user[0]);
		}
		return dns.toArray(new String[dns.size()]);
	}
}
