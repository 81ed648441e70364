package com.soldanex.lwpbeans.util.db;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;

/**
 * Opens the entries of a view for reading, with the database and view closed together.
 */
public class DBUtil {

	/**
	 * @param query - a condition on the entries of the view, all entries when empty
	 * @return the entries of the view in view order; closing them leaves the database open
	 */
	public static DBEntries openEntries(TDBDatabase database, String viewName, String query) throws TDBException {
		return new DBEntries(database, false, database.openView(viewName, query), null);
	}

	/**
	 * Opens the database of the session as well.
	 * @param sortColumn - name of the column whose values order the entries
	 * @return the entries of the view sorted by the column; closing them closes the database
	 */
	public static DBEntries openSortedEntries(TDBSession session, String dbName, String viewName, String query, String sortColumn) throws TDBException {
		TDBDatabase database = session.openDatabase(dbName);
		try {
			return new DBEntries(database, true, database.openView(viewName, query), sortColumn);
		} catch (TDBException e) {
			database.close();
			throw e;
		}
	}
}
