package com.soldanex.pe.util;

import com.norrivex.docdb.TDBSession;

/**
 * Values of a project document (tg_pe_project), by site and project id.
 */
public class ProjectUtil {

	/**
	 * @return the name of the project, "" when the site has no such project
	 */
	public static String getProjectName(TDBSession session, String siteId, String projectId) {
		return session.getLookupValue("tg_pe_project", "allprojectsdescbyid", siteId + "|" + projectId, "name");
	}

	/**
	 * @return the status of the project (Pending, In Progress, Done, Aborted), "" when the site has no such
	 *         project
	 */
	public static String getProjectStatus(TDBSession session, String siteId, String projectId) {
		return session.getLookupValue("tg_pe_project", "allprojectsdescbyid", siteId + "|" + projectId, "status");
	}
}
