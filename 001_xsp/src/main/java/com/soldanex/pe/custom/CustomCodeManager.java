package com.soldanex.pe.custom;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.util.TDiag;
import com.norrivex.util.TString;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the custom code of the sites: a custom scheduling names a class, with a public no-argument
 * constructor and a method execute(TDBSession session, String siteId, String projectId, boolean
 * isTemplate) that returns false when it fails.
 */
public class CustomCodeManager {

	private static final CustomCodeManager INSTANCE = new CustomCodeManager();

	public static CustomCodeManager get() {
		return INSTANCE;
	}

	/**
	 * @return the custom schedulings of the site that run on the project, in document order
	 */
	public List getExecutableCustomSchedulings(String siteId, String projectId, TDBSession session) {
		List result = new ArrayList();
		TDBDatabase database = session.openDatabase("tg_pe_galnotro");
		try {
			TDBView view = database.openView("allcustomschedulingsbysiteid");
			String[] ids = view.getAllDocumentIdsByKey(new String[] {siteId});
			view.close();
			for (int i = 0; i < ids.length; i++) {
				TDBDocument document = database.getDocumentById(ids[i]);
				CustomSchedulingInfo info = new CustomSchedulingInfo(document);
				if (TString.isEmpty(info.getProjectId()) || info.getProjectId().equals(projectId))
					result.add(info);
			}
		} catch (Exception e) {
			TDiag.exception(e, "Error while reading the custom schedulings of site " + siteId);
		} finally {
			database.close();
		}
		return result;
	}

	public Result executeCustomScheduling(CustomSchedulingInfo info, String siteId, String projectId, boolean isTemplate, TDBSession session) {
		try {
			Object code = Class.forName(info.getClassName()).getConstructor().newInstance();
			Object done = code.getClass().getMethod("execute", TDBSession.class, String.class, String.class, boolean.class)
				.invoke(code, session, siteId, projectId, Boolean.valueOf(isTemplate));
			return new Result(!Boolean.FALSE.equals(done));
		} catch (Exception e) {
			TDiag.exception(e, "Error while running the custom scheduling " + info.getClassName());
			return new Result(false);
		}
	}

	/**
	 * The outcome of a custom scheduling.
	 */
	public static class Result {
		private final boolean successfull;

		Result(boolean successfull) {
			this.successfull = successfull;
		}

		public boolean isSuccessfull() {
			return successfull;
		}
	}
}
