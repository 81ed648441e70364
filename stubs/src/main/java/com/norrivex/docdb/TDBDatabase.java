package com.norrivex.docdb;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jdom.Document;
import org.jdom.Element;

import com.norrivex.docdb.sql.DatabaseStore;
import com.norrivex.docdb.sql.View;
import com.norrivex.docdb.sql.ViewColumn;

/**
 * Stand-in for the document database of the platform (not in the repository, no package serves
 * it): a database opened by a session. Its documents and views are those of its DatabaseStore.
 *
 * Lookups take the name of a view, a key and columns. The key is one value a key column, joined
 * by '|' ("s1|p1"); it may hold fewer values than the view has key columns. The result of an
 * entry is its values of the listed columns ("name|email"), joined by '|' again.
 */
public class TDBDatabase {

	private final TDBSession session;
	private final DatabaseStore store;

	protected TDBDatabase(TDBSession session, DatabaseStore store) {
		this.session = session;
		this.store = store;
	}

	public String getName() {
		return store.getDefinition().getName();
	}

	public TDBSession getSession() {
		return session;
	}

	protected DatabaseStore getStore() {
		return store;
	}

	public TDBView openView(String name) {
		return openView(name, null);
	}

	/**
	 * @param query - a condition on the entries (see docdb.sql.ViewQuery), none when empty
	 */
	public TDBView openView(String name, String query) {
		View view = store.getDefinition().getView(name);
		if (view == null) {
			throw new TDBException("Unknown view " + name + " in the database " + getName());
		}
		return new TDBView(this, view, query == null || query.trim().length() == 0 ? null : query);
	}

	/**
	 * @return the document, null when the database has none of that id
	 */
	public TDBDocument getDocumentById(String id) {
		DatabaseStore.StoredDocument stored = store.get(id);
		return stored == null ? null : new TDBDocument(this, stored);
	}

	/**
	 * @return the document of the view's first entry of that key, null when it has none
	 */
	public TDBDocument getDocumentByKey(String view, String key) {
		return getDocumentByKey(view, TDBView.splitKey(key));
	}

	public TDBDocument getDocumentByKey(String view, String[] key) {
		return openView(view).getDocumentByKey(key);
	}

	/**
	 * @return the documents of the schema
	 */
	public TDBDocumentCollection getAllDocuments(String schema) {
		List<String> ids = new ArrayList<String>();
		for (DatabaseStore.StoredDocument document : store.getAll()) {
			if (document.schema.equals(schema)) {
				ids.add(document.id);
			}
		}
		return new TDBDocumentCollection(this, ids);
	}

	/**
	 * @return a new document of the schema, with an empty root element; it is stored when saved
	 */
	public TDBDocument createNewDocument(String schema) {
		TDBSchema definition = store.getDefinition().getSchema(schema);
		if (definition == null) {
			throw new TDBException("Unknown schema " + schema + " in the database " + getName());
		}
		String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
		Document dom = new Document(new Element(definition.getXSDSchema().getRootElementName()));
		return new TDBDocument(this, new DatabaseStore.StoredDocument(id, schema, null, dom, null), true);
	}

	/**
	 * @return the columns of the view's first entry of that key, "" when it has none
	 */
	public String getLookupValue(String view, String key, String columns) {
		String[] values = getLookupValues(view, key, columns);
		return values.length == 0 ? "" : values[0];
	}

	/**
	 * @return the columns of each entry of that key
	 */
	public String[] getLookupValues(String view, String key, String columns) {
		TDBView opened = openView(view);
		return opened.getColumnsValues(opened.getEntriesByKey(TDBView.splitKey(key)), columns, false);
	}

	/**
	 * @return the columns of each entry of the view
	 */
	public String[] getColumnsValues(String view, String columns) {
		return openView(view).getColumnsValues(columns);
	}

	/**
	 * @return the names of the query fields of the database
	 */
	public String[] getQueryFieldNames() {
		List<ViewColumn> fields = store.getDefinition().getFields();
		String[] names = new String[fields.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = fields.get(i).getName();
		}
		return names;
	}

	public ViewColumn getQueryField(int index) {
		return store.getDefinition().getFields().get(index);
	}

	/**
	 * Locks the documents for the session.
	 * @param delay - the longest wait for a lock of another session, in seconds
	 */
	public void lock(String[] ids, int delay) {
		for (String id : ids) {
			store.lock(id, session, delay);
		}
	}

	public void unlock(String[] ids) {
		for (String id : ids) {
			store.unlock(id, session);
		}
	}

	/**
	 * Administration mode lifts the access rights of documents; the stand-in has none.
	 */
	public void setAdministrationMode(boolean administrationMode) {
	}

	/**
	 * Document events are the agents that run on save; the stand-in has none.
	 */
	public void setDisableDocumentEvents(boolean disableDocumentEvents) {
	}

	public void close() {
	}
}
