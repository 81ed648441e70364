package com.soldanex.galnotro.cache;

import com.norrivex.docdb.TDBSession;
import com.norrivex.util.TString;
import com.soldanex.pe.project.ProjectInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Project data read once from the databases and kept for the next callers.
 */
public class CacheUtil {

	private static final Map<String, ProjectInfo> projectInfoByKey = new ConcurrentHashMap<String, ProjectInfo>();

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
}
