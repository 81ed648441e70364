package com.soldanex.pe.security;

import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.JDom;
import com.soldanex.sitemanager.util.SiteManagerUtil;

import org.jdom.Document;

/**
 * Rights of users on the documents of a project.
 */
public class DocumentSecurityUtil {

	/**
	 * @return true when the user of the document's session may change it: a site administrator,
	 *         or an enabled user of the document's project
	 */
	public static boolean canEditDocument(TDBDocument document) throws Exception {
		TDBSession session = document.getSession();
		String dn = session.getDistinguishedUserName();
		if (SiteManagerUtil.isSiteAdministratorByDn(session, dn))
			return true;
		Document dom = document.getDOM();
		String key = JDom.getStringValue(dom, "/*/siteid") + "|" + JDom.getStringValue(dom, "/*/projectid") + "|" + dn;
		return "true".equals(session.getLookupValue("tg_pe_project", "allusersbysiteidprojectidanddn", key, "enabled"));
	}
}
