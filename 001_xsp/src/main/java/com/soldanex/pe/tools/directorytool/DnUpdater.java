package com.soldanex.pe.tools.directorytool;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.soldanex.util.Messages;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jdom.Element;

/**
 * Replaces the distinguished names of users in the documents that name users: the elements dn and
 * userdn, wherever they are in a document.
 */
public class DnUpdater {

	/** The databases that name users, each with a view that lists all its documents that do. */
	private static final String[][] DN_VIEWS = {
		{"tg_site_userprofile", "allusersbydn"},
		{"tg_pe_resource", "allresouresbydn"},
		{"tg_pe_galnotro", "allsiteusersbysiteidanddn"},
		{"tg_pe_project", "allusersbysiteidprojectidanddn"},
		{"tg_pe_schedule", "alltasksbysiteidprojectidandid"},
		{"tg_pe_timesheet", "allusertimesheetsbysiteidrequesterdnandutsstartdate"},
		{"tg_pe_timesheet", "allweeklytimesheetsbydocumentid"},
		{"tg_pe_timesheet", "alltimesheetsbysiteidprojectidandtaskid"},
		{"tg_pe_document", "alldocumentsbysiteidandprojectid"},
	};

	private final TDBSession session;
	private final Messages msgs;
	private final Set<String> unknownDns = new HashSet<String>();

	public DnUpdater(TDBSession session, Messages msgs) {
		this.session = session;
		this.msgs = msgs;
	}

	/**
	 * @param dnsToConvert - the new user of each old dn
	 * @param refDns - the dns of the known users; a dn found in the documents that is neither
	 *        known nor converted is unknown (see getUnknownDns). null to check none.
	 * @param update - false to log the replacements without saving them
	 */
	public void updateDns(Map<String, Resource> dnsToConvert, Set<String> refDns, boolean update) throws Exception {
		for (int i = 0; i < DN_VIEWS.length; i++) {
			TDBDatabase db = session.openDatabase(DN_VIEWS[i][0]);
			TDBView view = null;
			try {
				db.setAdministrationMode(true);
				db.setDisableDocumentEvents(true);
				view = db.openView(DN_VIEWS[i][1]);
				String[] ids = view.getAllDocumentIds();
				for (int j = 0; j < ids.length; j++) {
					TDBDocument doc = db.getDocumentById(ids[j]);
					if (replaceDns(db, doc, doc.getDOM().getRootElement(), dnsToConvert, refDns, update) && update) {
						doc.save();
						msgs.addInfoMessage("document saved: [" + doc.getId() + "] in " + db.getName());
					}
				}
			} finally {
				if (view != null)
					view.close();
				db.close();
			}
		}
	}

	private boolean replaceDns(TDBDatabase db, TDBDocument doc, Element element, Map<String, Resource> dnsToConvert, Set<String> refDns, boolean update) throws Exception {
		boolean replaced = false;
		if (element.getName().equals("dn") || element.getName().equals("userdn")) {
			String dn = element.getTextTrim();
			Resource newResource = dnsToConvert.get(dn);
			if (newResource != null) {
				checkDoesNotExist(db, newResource.dn, update);
				msgs.addInfoMessage((update ? "Replace " : "To replace: ") + dn + " by " + newResource.dn + " in " + db.getName() + " [" + doc.getId() + "]");
				element.setText(newResource.dn);
				replaced = true;
			} else if (refDns != null && dn.length() > 0 && !refDns.contains(dn)) {
				unknownDns.add(dn);
			}
		}
		for (Iterator<?> it = element.getChildren().iterator(); it.hasNext();) {
			replaced |= replaceDns(db, doc, (Element) it.next(), dnsToConvert, refDns, update);
		}
		return replaced;
	}

	// The user documents (a profile, a resource) must not get the dn of another one.
	private void checkDoesNotExist(TDBDatabase db, String dn, boolean update) throws Exception {
		if (db.getName().equals("tg_site_userprofile"))
			checkUserProfileDoesNotExist(db, dn, update, msgs);
		else if (db.getName().equals("tg_pe_resource"))
			checkResourceDoesNotExist(db, dn, update, msgs);
	}

	/**
	 * @return the dns found in the documents that are neither known nor converted
	 */
	public Collection<String> getUnknownDns() {
		return unknownDns;
	}

	/**
	 * Warns when tg_pe_resource has a resource of the dn already.
	 * @param update - whether the dn is given to a resource now, or would be
	 */
	public static void checkResourceDoesNotExist(TDBDatabase db, String dn, boolean update, Messages msgs) throws Exception {
		if (db.getDocumentByKey("allresouresbydn", dn) != null)
			msgs.addWarningMessage("A resource of " + dn + " exists already in " + db.getName() + (update ? "" : " (no change made)"));
	}

	/**
	 * Warns when tg_site_userprofile has a profile of the dn already.
	 */
	public static void checkUserProfileDoesNotExist(TDBDatabase db, String dn, boolean update, Messages msgs) throws Exception {
		if (db.getDocumentByKey("allusersbydn", dn) != null)
			msgs.addWarningMessage("A user profile of " + dn + " exists already in " + db.getName() + (update ? "" : " (no change made)"));
	}
}
