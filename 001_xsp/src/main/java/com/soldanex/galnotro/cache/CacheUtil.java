package com.soldanex.galnotro.cache;

import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.norrivex.lib.JDom;
import com.norrivex.util.TString;
import com.norrivex.util.xml.XMLException;
import com.soldanex.lwpbeans.util.NLSStrings;
import com.soldanex.pe.project.ProjectInfo;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Project data read once from the databases and kept for the next callers.
 */
public class CacheUtil {

	private static final Map<String, ProjectInfo> projectInfoByKey = new ConcurrentHashMap<String, ProjectInfo>();
	private static final Map<String, String[]> alertsByKey = new ConcurrentHashMap<String, String[]>();

	/**
	 * @return the project's info, null when the site has no such project
	 */
	public static ProjectInfo getProjectInfo(TDBSession session, String siteId, String projectId) {
		String key = siteId + "|" + projectId;
		ProjectInfo info = projectInfoByKey.get(key);
		if (info == null) {
			String name = session.getLookupValue("tg_pe_project", "allprojectsdescbyid", key, "id|name");
			if (TString.isEmpty(name))
				return null;
			info = new ProjectInfo(name.substring(name.indexOf('|') + 1));
			projectInfoByKey.put(key, info);
		}
		return info;
	}

	/**
	 * @param language - the language of the messages (en, fr, zh_TW...)
	 * @return the alerts that the project document sets (/project/alerts/alert), each as
	 *         "level|alert id|message|threshold"; none when the site has no such project
	 */
	public static String[] getAlertsInformation(String language, TDBSession session, String siteId, String projectId) {
		String key = siteId + "|" + projectId + "|" + language;
		String[] alerts = alertsByKey.get(key);
		if (alerts == null) {
			try {
				TDBDocument project = session.openDatabase("tg_pe_project").getDocumentByKey("allprojectsdescbyid", siteId + "|" + projectId);
				Object[] nodes = project == null ? new Object[0] : JDom.nodes(project.getDOM(), "/project/alerts/alert");
				String[] locale = TString.splitString(language, '_');
				alerts = new String[nodes.length];
				for (int i = 0; i < nodes.length; i++) {
					String id = JDom.getStringValue(nodes[i], "id");
					alerts[i] = JDom.getStringValue(nodes[i], "level") + "|" + id + "|"
						+ NLSStrings.get("/galnotro/galnotro", id, new Locale(locale[0], locale.length > 1 ? locale[1] : "")) + "|"
						+ JDom.getStringValue(nodes[i], "threshold");
				}
			} catch (XMLException e) {
				throw new TDBException("Cannot read the alerts of the project " + projectId, e);
			}
			alertsByKey.put(key, alerts);
		}
		return alerts;
	}
}
