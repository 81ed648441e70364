package com.norrivex.docdb;

import java.util.ArrayList;
import java.util.List;

import com.norrivex.docdb.sql.DatabaseStore;

/**
 * Stand-in for the document database of the platform: a transaction of a session. The documents
 * that the session saves or removes while it is open come back as they were on rollback, or on
 * close without commit.
 */
public class TDBSQLTransaction {

	private static final class Change {
		final DatabaseStore store;
		final String id;
		final DatabaseStore.StoredDocument before;

		Change(DatabaseStore store, String id, DatabaseStore.StoredDocument before) {
			this.store = store;
			this.id = id;
			this.before = before;
		}
	}

	private final TDBSession session;
	private final List<Change> changes = new ArrayList<Change>();

	public TDBSQLTransaction(TDBSession session) {
		this.session = session;
		session.setTransaction(this);
	}

	void recordChange(DatabaseStore store, String id, DatabaseStore.StoredDocument before) {
		changes.add(new Change(store, id, before));
	}

	public void commit() {
		changes.clear();
	}

	public void rollback() {
		for (int i = changes.size() - 1; i >= 0; i--) {
			Change change = changes.get(i);
			if (change.before == null) {
				change.store.remove(change.id);
			} else {
				change.store.put(change.before);
			}
		}
		changes.clear();
	}

	public void close() {
		rollback();
		session.setTransaction(null);
	}
}
