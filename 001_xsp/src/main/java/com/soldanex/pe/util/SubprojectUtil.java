package com.soldanex.pe.util;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.util.TString;
import com.soldanex.project.ProjectRef;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Subprojects: a WBS of a project (tg_pe_schedule) whose subprojectid names another project of
 * the site stands for that project.
 */
public class SubprojectUtil {

	/**
	 * @param level - the depth of the parent among the projects asked for, 0 for the top one
	 * @return the ids of the subprojects of the parent and of theirs, each once, parents first
	 */
	public static String[] getSubProjects(TDBSession session, ProjectRef parent, int level) {
		Set<String> subProjects = new LinkedHashSet<String>();
		TDBDatabase db = session.openDatabase("tg_pe_schedule");
		try {
			addSubProjects(db, parent.siteId, parent.projectId, level, subProjects);
		} finally {
			db.close();
		}
		subProjects.remove(parent.projectId);
		return subProjects.toArray(new String[subProjects.size()]);
	}

	private static void addSubProjects(TDBDatabase db, String siteId, String projectId, int level, Set<String> subProjects) {
		TDBView view = db.openView("allwbsbysiteidprojectidandid", "subprojectid<>''");
		List<String> children = new ArrayList<String>();
		try {
			String[] ids = view.getAllDocumentIdsByKey(new String[] {siteId, projectId});
			for (int i = 0; i < ids.length; i++) {
				String subProjectId = db.getDocumentById(ids[i]).getDOM().getRootElement().getChildText("subprojectid");
				if (!TString.isEmpty(subProjectId) && subProjects.add(subProjectId))
					children.add(subProjectId);
			}
		} finally {
			view.close();
		}
		for (String child : children)
			addSubProjects(db, siteId, child, level + 1, subProjects);
	}
}
