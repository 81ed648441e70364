package com.norrivex.docdb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import com.norrivex.docdb.sql.DatabaseStore;

/**
 * Stand-in for the document database of the platform (not in the repository, no package serves
 * it): a document opened from a database. Its DOM is a copy of the stored one: changes are
 * stored by save(). A document whose parent is another document is a response of that one.
 */
public class TDBDocument {

	private final TDBDatabase database;
	private final String id;
	private final String schema;
	private final String parentId;
	private final Document dom;
	private Document workflow;
	private String storedXml;
	private boolean modified;
	private TDBWorkflowContext workflowContext;

	TDBDocument(TDBDatabase database, DatabaseStore.StoredDocument stored) {
		this(database, stored, false);
	}

	TDBDocument(TDBDatabase database, DatabaseStore.StoredDocument stored, boolean isNew) {
		this.database = database;
		this.id = stored.id;
		this.schema = stored.schema;
		this.parentId = stored.parentId;
		this.dom = (Document) stored.dom.clone();
		this.workflow = stored.workflow == null ? null : (Document) stored.workflow.clone();
		this.storedXml = isNew ? null : xml();
	}

	public String getId() {
		return id;
	}

	public String getSchema() {
		return schema;
	}

	public TDBSchema getSchemaObject() {
		return database.getStore().getDefinition().getSchema(schema);
	}

	public TDBDatabase getDatabase() {
		return database;
	}

	public TDBSession getSession() {
		return database.getSession();
	}

	public Document getDOM() {
		return dom;
	}

	public Document getJDOM() {
		return dom;
	}

	/**
	 * @return the id of the parent document, null when the document is no response
	 */
	public String getParentId() {
		return parentId;
	}

	/**
	 * @return the ids of the documents whose parent this one is
	 */
	public String[] getResponseDocumentIds() {
		List<String> ids = new ArrayList<String>();
		for (DatabaseStore.StoredDocument document : database.getStore().getAll()) {
			if (id.equals(document.parentId)) {
				ids.add(document.id);
			}
		}
		return ids.toArray(new String[ids.size()]);
	}

	public TDBDocumentCollection getResponseDocuments() {
		return new TDBDocumentCollection(database, Arrays.asList(getResponseDocumentIds()));
	}

	/**
	 * @return the workflow of the document; an empty one is made when it has none
	 */
	public TDBWorkflowContext getWorkflowContext() {
		if (workflowContext == null) {
			if (workflow == null) {
				workflow = new Document(new Element("WorkflowContext"));
			}
			workflowContext = new TDBWorkflowContext(workflow);
		}
		return workflowContext;
	}

	/**
	 * Marks the workflow as changed, so that save() stores it.
	 */
	public void setWorkflowModified() {
		modified = true;
	}

	public void setModified() {
		modified = true;
	}

	/**
	 * @return whether the document is new, marked modified, or its DOM or workflow differs from
	 *         the stored one
	 */
	public boolean isModified() {
		return modified || storedXml == null || !storedXml.equals(xml());
	}

	private String xml() {
		XMLOutputter outputter = new XMLOutputter();
		return outputter.outputString(dom) + (workflow == null ? "" : outputter.outputString(workflow));
	}

	/**
	 * Stores the document, its DOM and its workflow.
	 */
	public void save() {
		DatabaseStore store = database.getStore();
		DatabaseStore.StoredDocument before = store.put(new DatabaseStore.StoredDocument(id, schema, parentId,
			(Document) dom.clone(), workflow == null ? null : (Document) workflow.clone()));
		TDBSQLTransaction transaction = getSession().getTransaction();
		if (transaction != null) {
			transaction.recordChange(store, id, before);
		}
		storedXml = xml();
		modified = false;
	}

	/**
	 * Removes the document from the database.
	 */
	public void remove() {
		DatabaseStore store = database.getStore();
		DatabaseStore.StoredDocument before = store.remove(id);
		TDBSQLTransaction transaction = getSession().getTransaction();
		if (transaction != null && before != null) {
			transaction.recordChange(store, id, before);
		}
	}

	/**
	 * Locks the document for the session.
	 * @param delay - the longest wait for the lock of another session, in seconds
	 */
	public void lock(int delay) {
		database.getStore().lock(id, getSession(), delay);
	}

	public void unlock() {
		database.getStore().unlock(id, getSession());
	}

	public void close() {
	}
}
