package com.norrivex.docdb.sql;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBSession;

/**
 * Stand-in for the SQL document database of the platform: a database of TDBSQLServer, with the
 * definition of its views.
 */
public class TDBSQLDatabase extends TDBDatabase {

	public TDBSQLDatabase(TDBSession session, DatabaseStore store) {
		super(session, store);
	}

	public DatabaseDef getDatabaseDef() {
		return getStore().getDefinition();
	}

	/**
	 * @return the view of that name, null when the database has none
	 */
	public static View getViewDefByName(DatabaseDef database, String name) {
		return database.getView(name);
	}
}
