package com.soldanex.pe.util;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.lib.Application;
import com.norrivex.lib.JDom;
import com.norrivex.util.TDiag;

/**
 * Gives the user's new name to the project users (tg_pe_project), which assign the user's
 * calendar in each project, away from the thread of the request.
 */
public class UpdateCalendarThread extends Thread {

	private final String dn;
	private final String cn;

	public UpdateCalendarThread(String dn, String cn) {
		this.dn = dn;
		this.cn = cn;
	}

	public void run() {
		TDBSession session = Application.getDBServer(null).createSession();
		TDBDatabase db = session.openDatabase("tg_pe_project");
		TDBView view = null;
		try {
			view = db.openView("allprojectusersbysiteidanddn");
			String[] ids = view.getAllDocumentIds();
			for (int i = 0; i < ids.length; i++) {
				TDBDocument doc = db.getDocumentById(ids[i]);
				if (dn.equals(JDom.getStringValue(doc.getDOM(), "/projectuser/userdn"))) {
					JDom.setStringValue(doc.getDOM(), "/projectuser/cn", cn);
					doc.save();
				}
			}
		} catch (Exception e) {
			TDiag.exception(e, "Cannot update the calendars of " + dn);
		} finally {
			if (view != null)
				view.close();
			db.close();
			session.close();
		}
	}
}
