package com.soldanex.pe.administration;

import com.norrivex.docdb.TDBSession;
import com.norrivex.util.TString;
import com.norrivex.xsp.servlet.Context;

/**
 * Rights that the administration of a site gives.
 */
public class AdministrationUtil {

	/**
	 * @return true when the user may read every project of the site: an administrator of that
	 *         site, as the user's profile on the site says, may
	 */
	public static boolean userCanReadAllProjectsOnSite(TDBSession session, String siteId, String userDn) {
		return "true".equals(session.getLookupValue("tg_site_userprofile", "allusersbysiteidanddn", siteId + "|" + userDn, "siteadmin"));
	}

	/**
	 * @return whether the user of the context may read every project of its site (session data
	 *         siteId)
	 */
	public static boolean canReadAllProjects(Context context) {
		return userCanReadAllProjectsOnSite(context.getDBSession(), context.getSessionDataAsString("siteId"), context.getUser().getDistinguishedName());
	}

	/**
	 * @return true when the role is one of the site's security profiles that apply to the whole
	 *         site (a role given on the site, not in a project)
	 */
	public static boolean isRoleGlobal(TDBSession session, String siteId, String roleId) {
		return !TString.isEmpty(roleId) && "true".equals(session.getLookupValue("tg_pe_security", "allsecurityprofilesbysiteidandid", siteId + "|" + roleId, "global"));
	}
}
