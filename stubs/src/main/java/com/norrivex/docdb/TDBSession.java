package com.norrivex.docdb;

import com.norrivex.docdb.sql.TDBSQLDatabase;
import com.norrivex.docdb.sql.TDBSQLServer;
import com.norrivex.server.directory.DirectoryUser;

/**
 * Stand-in for the document database of the platform (not in the repository, no package serves
 * it): a session of one user, which opens databases and reads lookups. Lookup keys and column
 * lists are values joined by '|' (see TDBDatabase.getLookupValue).
 */
public class TDBSession {

	private final TDBSQLServer server;
	private DirectoryUser user;
	private TDBSQLTransaction transaction;

	public TDBSession(TDBSQLServer server, DirectoryUser user) {
		this.server = server;
		this.user = user;
	}

	public TDBServer getServer() {
		return server;
	}

	public DirectoryUser getUser() {
		return user;
	}

	public String getDistinguishedUserName() {
		return user.getDistinguishedName();
	}

	/**
	 * Goes on as another user.
	 */
	public void switchUser(DirectoryUser user) {
		this.user = user;
	}

	public TDBDatabase openDatabase(String name) {
		return new TDBSQLDatabase(this, server.getStore(name));
	}

	public String getLookupValue(String database, String view, String key, String columns) {
		return openDatabase(database).getLookupValue(view, key, columns);
	}

	public String[] getLookupValues(String database, String view, String key, String columns) {
		return openDatabase(database).getLookupValues(view, key, columns);
	}

	public String[] getColumnsValues(String database, String view, String columns) {
		return openDatabase(database).getColumnsValues(view, columns);
	}

	public boolean hasCurrentTDBSQLTransaction() {
		return transaction != null;
	}

	TDBSQLTransaction getTransaction() {
		return transaction;
	}

	void setTransaction(TDBSQLTransaction transaction) {
		if (transaction != null && this.transaction != null) {
			throw new TDBException("The session already has a transaction");
		}
		this.transaction = transaction;
	}

	/**
	 * Ends the session; an open transaction is rolled back.
	 */
	public void close() {
		if (transaction != null) {
			transaction.close();
		}
	}
}
