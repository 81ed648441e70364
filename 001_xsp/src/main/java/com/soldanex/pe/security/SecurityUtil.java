package com.soldanex.pe.security;

import com.norrivex.docdb.TDBSession;
import com.norrivex.util.TString;
import com.norrivex.xsp.servlet.Context;
import com.soldanex.pe.util.PEUtil;
import com.soldanex.sitemanager.util.SiteManagerUtil;

/**
 * Access of users to the parts of the application (portlets, views...), which the security
 * profile of their role on the site grants (tg_pe_security).
 */
public class SecurityUtil {

	private static final String DEFAULT_ROLE = "pe_teammember";

	/**
	 * @param type - the kind of part: portlet, view...
	 * @param name - the part
	 * @param siteId - the site whose security profiles apply
	 * @return true when the user of the context is a site administrator, or when the security
	 *         profile of the user's role on the site grants access to type/name
	 */
	public static boolean hasAccess(Context context, String type, String name, String siteId) {
		TDBSession session = context.getDBSession();
		String dn = context.getUser().getDistinguishedName();
		if (SiteManagerUtil.isSiteAdministratorByDn(session, dn))
			return true;
		String role = session.getLookupValue("tg_pe_galnotro", "allsiteusersbysiteidanddn", siteId + "|" + dn, "role");
		String access = session.getLookupValue("tg_pe_security", "allsecurityprofilesbysiteidandid", siteId + "|" + (TString.isEmpty(role) ? DEFAULT_ROLE : role), "access");
		return PEUtil.inArray(type + "/" + name, TString.splitString(access, ';'));
	}
}
