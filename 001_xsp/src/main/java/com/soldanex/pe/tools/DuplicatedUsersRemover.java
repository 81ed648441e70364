package com.soldanex.pe.tools;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBSession;
import com.norrivex.docdb.TDBView;
import com.norrivex.util.TString;
import com.soldanex.util.Messages;

import java.util.HashSet;
import java.util.Set;

/**
 * Finds the users that have more than one profile (tg_site_userprofile) or resource
 * (tg_pe_resource) of the same dn, and removes all but the first.
 */
public class DuplicatedUsersRemover {

	/**
	 * @param remove - false to report the duplicated users only
	 * @return a message for each duplicate, none when there is no duplicated user
	 */
	public Messages removeDuplicatedUsers(TDBSession session, boolean remove) throws Exception {
		Messages msgs = new Messages();
		removeDuplicates(session, "tg_site_userprofile", "allusersbydn", "dn", remove, msgs);
		removeDuplicates(session, "tg_pe_resource", "allresouresbydn", "dn", remove, msgs);
		return msgs;
	}

	private void removeDuplicates(TDBSession session, String dbName, String viewName, String dnColumn, boolean remove, Messages msgs) throws Exception {
		TDBDatabase db = session.openDatabase(dbName);
		TDBView view = null;
		try {
			view = db.openView(viewName);
			String[] dns = view.getColumnsValues(dnColumn);
			Set<String> seen = new HashSet<String>();
			Set<String> duplicated = new HashSet<String>();
			for (int i = 0; i < dns.length; i++) {
				if (TString.isEmpty(dns[i]) || seen.add(dns[i]) || !duplicated.add(dns[i]))
					continue;
				String[] ids = view.getAllDocumentIdsByKey(new String[] {dns[i]});
				msgs.addWarningMessage("Duplicated user in " + dbName + ": " + dns[i] + " (" + ids.length + " documents)");
				for (int j = 1; remove && j < ids.length; j++) {
					db.getDocumentById(ids[j]).remove();
					msgs.addInfoMessage("document removed: [" + ids[j] + "] in " + dbName);
				}
			}
		} finally {
			if (view != null)
				view.close();
			db.close();
		}
	}
}
